/*
 * Composable lambda singleton that draws the cached preview icon, sized by iconSize from the
 * dimens composition local.
 */
package app.preview;

import app.theme2.Dimens;
import app.theme2.SpacingLocal;
import app.ui.helpers.ComposeUtilKt;
import app.ui.icons.CachedPreviewIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    // Skips when nothing changed, otherwise draws the icon at the theme's icon size.
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        // A masked value of 2 on a composer that can skip is the only case that skips; every other
        // combination draws.
        if ((((Number) changed).intValue() & 11) != 2 || !$composer.getSkipping()) {
            androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) CachedPreviewIcon.icon.getValue();
            // The dimens lookup sits in its own replaceable group under a fixed key.
            $composer.startReplaceableGroup(1958089279);
            float iconSize = ((Dimens) $composer.consume(SpacingLocal.localDimens)).iconSize;
            $composer.endReplaceableGroup();
            // The icon is resolved before the group opens, and the size is read inside it.
            ComposeUtilKt.renderIcon(icon, null, null, 0L, iconSize, $composer, 48, 12);
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
