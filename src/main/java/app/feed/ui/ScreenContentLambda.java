package app.feed.ui;

import app.ui.helpers.ComposeUtilKt;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.model.domain.TranslationStringsKt;

import app.ui.icons.CachedN5;

import app.ui.common.WindowSizePresets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable content that draws the cached icon with a translated label,
 * or skips when nothing has changed.
 */
public final class ScreenContentLambda implements Function2 {

    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Drawing is skipped only when the masked change bits equal 2 and composer.getSkipping() is true;
        // otherwise the icon is drawn.
        if ((changed & 0x000b) == 0x0002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) CachedN5.constant.getValue();
            // The label is the global close translation read from
            // composer.consume(WindowSizePresets.extraSmall) on each draw.
            ComposeUtilKt.renderIcon(icon,
                    TranslationStringsKt.getGlobalClose(
                            (Translations) composer.consume(
                                    WindowSizePresets.extraSmall)),
                    null, 0L,
                    0f, composer,
                    0, 28);
        }
        return Unit.INSTANCE;
    }
}
