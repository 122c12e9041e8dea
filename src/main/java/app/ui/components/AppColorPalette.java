/*
 * Holds thirteen colour values as a palette whose equality covers only its first eight, and offers
 * a composable helper that either animates a colour or just remembers it. Colours are stored as
 * long values and compared through ComposeColor.equalsValue rather than raw ==, and hashCode uses
 * the same eight fields so equal palettes hash alike.
 */
package app.ui.components;

import app.compose.core.ComposeContext;
import app.compose.core.ComposeRuntime;
import app.compose.core.ObservableState;
import app.hash.HashCodes;
import app.ui.animation.ColorAnimationKt;
import app.ui.graphics.ComposeColor;
import app.ui.placeholder.Placeholder;

public final class AppColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long surface;
    public final long onSurface;
    public final long background;
    public final long onBackground;
    public final long error;
    public final long onError;
    public final long outline;
    public final long tertiary;
    public final long onTertiary;

    /**
     * Arguments map in order to primary, onPrimary, secondary, onSecondary, surface, onSurface,
     * background, onBackground, error, onError, outline, tertiary and onTertiary; all are long, so
     * swapping two compiles without error and callers must keep this order.
     */
    public AppColorPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13) {
        this.primary = j;
        this.onPrimary = j2;
        this.secondary = j3;
        this.onSecondary = j4;
        this.surface = j5;
        this.onSurface = j6;
        this.background = j7;
        this.onBackground = j8;
        this.error = j9;
        this.onError = j10;
        this.outline = j11;
        this.tertiary = j12;
        this.onTertiary = j13;
    }

    /**
     * When z is true the colour is animated towards j through ColorAnimationKt.animateColor with a
     * tween; otherwise the colour is wrapped by rememberUpdated, so it changes at once. Each
     * branch opens its own group so the two paths keep separate slots, and every startGroup is
     * matched by an endGroup before returning.
     */
    public static ObservableState animateColor(long j, boolean z, ComposeContext composer, int i) {
        composer.startGroup(-1225153167);
        ObservableState observableStateA;
        if (z) {
            composer.startGroup(-1679624274);
            observableStateA = ColorAnimationKt.animateColor(j, Placeholder.tween(100, 0, null, 6), null, composer, i & 0xe | 0x30, 12);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1679621377);
            observableStateA = ComposeRuntime.rememberUpdated(new ComposeColor(j), composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return observableStateA;
    }

    // Only the first eight colours take part in equality and hashing.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppColorPalette)) {
            return false;
        }
        AppColorPalette appColorPalette = (AppColorPalette) other;
        return ComposeColor.equalsValue(this.primary, appColorPalette.primary) && ComposeColor.equalsValue(this.onPrimary, appColorPalette.onPrimary) && ComposeColor.equalsValue(this.secondary, appColorPalette.secondary) && ComposeColor.equalsValue(this.onSecondary, appColorPalette.onSecondary) && ComposeColor.equalsValue(this.surface, appColorPalette.surface) && ComposeColor.equalsValue(this.onSurface, appColorPalette.onSurface) && ComposeColor.equalsValue(this.background, appColorPalette.background) && ComposeColor.equalsValue(this.onBackground, appColorPalette.onBackground);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(primary) times 31, folds in onPrimary through background one
        // at a time with multiplier 31, then adds the hash of onBackground, so it uses the same
        // fields as equals.
        int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.surface), 31, this.onSurface), 31, this.background);
        return Long.hashCode(this.onBackground) + hash;
    }
}
