package app.feed.ui;

import app.ui.helpers.ComposeUtilKt;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.model.domain.TranslationStringsKt;

import app.ui.icons.CachedN5;

import app.ui.common.WindowSizePresets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.o_2;

/**
 * Composable content that draws the cached icon with a translated label,
 * or skips when nothing has changed.
 */
public final class ScreenContentLambda implements Function2 {

    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        o_2 composer = (o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Drawing is skipped only when the masked change bits equal 2 and composer.G() is true;
        // otherwise the icon is drawn.
        if ((changed & 0x000b) == 0x0002 && composer.G()) {
            composer.U();
        } else {
            L0.f_2 icon = (L0.f_2) CachedN5.constant.getValue();
            // The label is the global close translation read from
            // composer.m(WindowSizePresets.extraSmall) on each draw.
            ComposeUtilKt.renderIcon(icon,
                    TranslationStringsKt.getGlobalClose(
                            (Translations) composer.m(
                                    WindowSizePresets.extraSmall)),
                    null, 0L,
                    0f, composer,
                    0, 28);
        }
        return Unit.a;
    }
}
