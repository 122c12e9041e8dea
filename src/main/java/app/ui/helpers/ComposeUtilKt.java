/*
 * Static forwards for callers that pass the composer themselves: three names reach the empty box,
 * three reach the style-guide icon, and invoke hands a screen to tracking. No method keeps state
 * or alters an argument before passing it on.
 */
package app.ui.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Spacers and icons called with an explicit composer. */
public final class ComposeUtilKt {
    /**
     * Private so the class is never instantiated; it only holds static methods.
     */
    private ComposeUtilKt() {
    }

    /** Tracks a view of screen (tracking.trackScreen), under the name that the compiled effects call. */
    public static void invoke(app.di.TrackingRepository trackingRepository, com.branerix.mobile.model.domain.TrackingScreen screen) {
        tracking.ScreenTrackingKt.trackScreen(trackingRepository, screen);
    }

    public static void renderBoxContainer(Modifier modifier, Composer composer) {
        // The trailing 0 is the changed mask with no bits set, so the callee checks the modifier
        // itself.
        ComposeUtilContentKt.renderBoxContainer(modifier, composer, 0);
    }

    public static void renderSpacer(Modifier modifier, Composer composer) {
        ComposeUtilContentKt.renderBoxContainer(modifier, composer, 0);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        ComposeUtilContentKt.renderBoxContainer(modifier, composer, 0);
    }

    /** Bits of defaults take the default modifier (4), tint (8) and size (16). */
    public static void renderIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            float size, Composer composer, int changed, int defaults) {
        // changed and defaults pass through as given; defaults of 28, that is 4 + 8 + 16, replace
        // modifier, tint and size all with their defaults.
        ComposeUtilContentKt.renderIcon(imageVector, contentDescription, modifier, tint, size, composer, changed, defaults);
    }

    public static void drawIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            float size, Composer composer, int changed, int defaults) {
        ComposeUtilContentKt.renderIcon(imageVector, contentDescription, modifier, tint, size, composer, changed, defaults);
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            float size, Composer composer, int changed, int defaults) {
        ComposeUtilContentKt.renderIcon(imageVector, contentDescription, modifier, tint, size, composer, changed, defaults);
    }
}
