/*
 * A two-variant Compose content lambda: invoke takes the Composer and an int flag word. Kind 0
 * draws the CachedT3 icon and every other kind draws the CachedT18 icon, both through
 * ComposeUtilKt.renderIcon with the same fixed trailing arguments.
 */
package app.actions2;

import app.ui.icons.CachedT3;
import app.ui.icons.CachedT18;

import app.ui.helpers.ComposeUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    /**
     * Shared kind-0 instance, drawing CachedT3; ThemedLambdas wraps both shared instances.
     */
    public static final ThemedContentLambda lightInstance = new ThemedContentLambda(0);
    public static final ThemedContentLambda darkInstance = new ThemedContentLambda(1);
    /**
     * Only 0 is tested, so 1 or any other value takes the default branch.
     */
    public final int kind;

    public ThemedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Drawing is skipped when arg2 & 11 equals 2 and composer.getSkipping() holds; e.g. 2 & 11 =
                // 2 may skip, 3 & 11 = 3 always draws.
                if ((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtilKt.renderIcon((androidx.compose.ui.graphics.vector.ImageVector) CachedT3.constant.getValue(), null, null, 0L, 0.0f, composer, 48, 28);
                }
                // Unit.INSTANCE is returned whether the group was skipped or drawn, since
                // Function2 must return an Object.
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Same skip test as kind 0, applied to the CachedT18 branch.
                if ((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtilKt.renderIcon((androidx.compose.ui.graphics.vector.ImageVector) CachedT18.constant.getValue(), null, null, 0L, 0.0f, composer, 48, 28);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
