/*
 * Composable body that draws a single icon from the lazily cached ButtonTextStyle, or skips its
 * group when Compose reports that nothing needs redrawing.
 */
package app.browser.di;

import app.ui.helpers.ComposeUtilKt;

import app.ui.icons.CachedT3;

import style.ButtonTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentComposable implements Function2 {
    public static final ContentComposable instance = new ContentComposable();

    @Override
    public Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        // When the masked change flags equal 2 and the composer allows skipping, the previous
        // output is kept instead of calling renderIcon again.
        if ((((Number) unused).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ComposeUtilKt.renderIcon((ButtonTextStyle) CachedT3.lazyInstance.getValue(), null, null, 0L, 0.0f, composer2, 48, 28);
        }
        return Unit.INSTANCE;
    }
}
