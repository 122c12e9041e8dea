/*
 * Composable lambda singleton that draws the cached indicator icon through renderIcon. It skips
 * drawing when the change flags and the composer both allow skipping.
 */
package app.lifecycle;

import app.ui.helpers.ComposeUtilKt;
import app.ui.icons.CachedIndicatorIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorPreview implements Function2 {
    public static final LoadingIndicatorPreview INSTANCE = new LoadingIndicatorPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        // A masked value of 2, together with a composer that can skip, makes this pass skip to the
        // group end instead of drawing.
        if ((((Number) changed).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeUtilKt.renderIcon((androidx.compose.ui.graphics.vector.ImageVector) CachedIndicatorIcon.icon.getValue(), null, null, 0L, 0.0F, $composer, 48, 28);
        }
        return Unit.INSTANCE;
    }
}
