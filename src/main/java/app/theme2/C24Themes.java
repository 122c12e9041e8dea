/*
 * Builds the default and dark colour schemes from ColorPalette at class load and exposes a static
 * local for the current scheme. The composable helpers read that local and the content colour
 * local through the Composer. resolveSchemeColor finds the colour drawn on a given background and
 * falls back to the ambient content colour, while withDisabledAlpha dims a colour for disabled
 * use.
 */
package app.theme2;

import app.ui.icons.IconLambda;

import graphics.ColorUtils;
import graphics.ColorValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class C24Themes {
    public static final C24ColorScheme defaultScheme;
    public static final C24ColorScheme darkScheme;
    public static final CompositionLocal schemeLocal;

    static {
        // The arguments follow the field order of C24ColorScheme; line, muted and overlay, at
        // positions 25 to 27, are the three unpaired roles.
        defaultScheme = new C24ColorScheme(
                ColorPalette.brandColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.brandColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.brandOnColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.trustedColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.brandColorValue,
                ColorPalette.surfaceHighlightColorValue,
                ColorPalette.brandColorValue,
                ColorPalette.surfaceColorValue,
                ColorPalette.brandColorValue, ColorPalette.surfaceVariantColorValue, ColorPalette.brandColorValue,
                ColorPalette.successColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.warningColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.errorColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.brandAccentColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.lineColorValue,
                ColorPalette.mutedColorValue,
                ColorPalette.blackColorValue,
                ColorPalette.certifiedSecondaryColorValue,
                ColorPalette.whiteColorValue);

        // Differs from defaultScheme in default, onDefault, primary, brand, onBrand and overlay.
        // It also differs in the four background and surface roles, which take colorOf literals
        // and have white content colours.
        darkScheme = new C24ColorScheme(
                ColorPalette.whiteColorValue,
                ColorPalette.brandColorValue,
                ColorPalette.brandOnColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.brandOnColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.trustedColorValue,
                ColorPalette.whiteColorValue,
                ColorUtils.colorOf(4279374354L),
                ColorPalette.whiteColorValue,
                ColorUtils.colorOf(4281545523L),
                ColorPalette.whiteColorValue,
                ColorUtils.colorOf(4280690214L),
                ColorPalette.whiteColorValue,
                ColorUtils.colorOf(4282400832L),
                ColorPalette.whiteColorValue,
                ColorPalette.successColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.warningColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.errorColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.brandColorValue,
                ColorPalette.lineColorValue,
                ColorPalette.mutedColorValue,
                ColorPalette.whiteColorValue,
                ColorPalette.certifiedSecondaryColorValue,
                ColorPalette.whiteColorValue);
        // Because the local is static, providing a new scheme recomposes everything below it
        // instead of tracking individual readers. Its fallback comes from IconLambda(24).
        schemeLocal = CompositionLocalKt.staticCompositionLocalOf(new IconLambda(24));
    }

    /** The local that holds the current colour scheme. */
    @SuppressWarnings("unchecked")
    public static CompositionLocal<C24ColorScheme> getSchemeLocal() {
        return schemeLocal;
    }

    /**
     * Returns color unchanged unless it is disabled, in which case ColorValue.withAlpha gives it
     * alpha 0.38. Bit value 2 in changed forces the disabled path whatever isDisabled says:
     * changed 2 with isDisabled false still dims the colour, while changed 0 uses isDisabled as
     * given.
     */
    public static final long withDisabledAlpha(long color, boolean isDisabled, Composer composer, int changed) {
        // The start and end group calls bracket both paths, so an early return between them would
        // leave the group open.
        composer.startReplaceableGroup(-1322328691);
        boolean disabled = (changed & 2) != 0 ? true : isDisabled;
        if (disabled) {
            color = ColorValue.withAlpha(0.38F, color);
        }
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * Looks up the colour in the current scheme. An UNSPECIFIED result means no role matched, and
     * then the content colour local is used instead. With the default scheme provided, white
     * resolves to the brand colour.
     */
    public static final long resolveSchemeColor(long color, Composer composer) {
        C24ColorScheme scheme = (C24ColorScheme) composer.consume(C24Themes.schemeLocal);
        long resolved = scheme.resolveColor(color);
        if (resolved != ColorValue.UNSPECIFIED) {
            return resolved;
        } else {
            return ((ColorValue) composer.consume(C24ContentColors.contentColorLocal)).value;
        }
    }

    /**
     * Compares the luminance of the current content colour with 0.5; a luminance of exactly 0.5
     * does not count as light.
     */
    public static final boolean hasLightContentColor(Composer composer) {
        return ColorUtils.luminance(((ColorValue) composer.consume(C24ContentColors.contentColorLocal)).value) > 0.5f;
    }
}
