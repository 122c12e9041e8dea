/*
 * Renders one cached icon inside a Compose composer, with an integer kind fixed at construction
 * choosing the switch branch. The two shared instances, kinds 0 and 1, are wrapped in
 * ComposableLambda constants by ButtonStyles and DefaultStyles. invoke expects a Composer and a
 * Number of changed flags. Both switch branches take the same steps, so kind does not change the
 * output.
 */
package app.compose.styles;

import app.ui.helpers.ComposeUtilKt;

import L0.ButtonTextStyle;

import app.ui.icons.CachedN11;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ThemedContentLambda implements Function2 {

    public static final ThemedContentLambda primary = new ThemedContentLambda(0);
    public static final ThemedContentLambda secondary = new ThemedContentLambda(1);
    /**
     * Set once in the constructor; 0 selects the first case and every other value falls to
     * default.
     */
    public final int kind;

    public ThemedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // If the changed flags masked with 11 equal 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs. Otherwise the icon is rendered with fixed arguments 48 and
                // 28.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtilKt.renderIcon((ButtonTextStyle) CachedN11.constant.getValue(), null, null, 0L, 0.0f, composer, 48, 28);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Worked case: changed 2 gives 2 & 11 = 2, so the icon is skipped when the
                // composer is skipping; changed 3 gives 3, so the icon is rendered.
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeUtilKt.renderIcon((ButtonTextStyle) CachedN11.constant.getValue(), null, null, 0L, 0.0f, composer2, 48, 28);
                }
                return Unit.INSTANCE;
        }
    }
}
