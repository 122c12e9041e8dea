/*
 * Composable function object taking a Composer and int changed flags that draws
 * CustomWatchScreens.NoOptionsText unless the composer can skip the group. The three shared
 * instances differ only in their variant number, and every switch branch in invoke runs the same
 * code.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {

    /**
     * Shared instances created once with the class; they can be reused freely because the only
     * field is final.
     */
    public static final ComposeLambda2 Variant0 = new ComposeLambda2(0);
    public static final ComposeLambda2 Variant1 = new ComposeLambda2(1);
    public static final ComposeLambda2 Variant2 = new ComposeLambda2(2);

    public final int variant;

    public ComposeLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 and 1 takes the default branch, so an instance built with, say,
        // 7 still draws the same text.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The cast to Number throws ClassCastException if the flags argument is not
                // numeric.
                int intValue = ((Number) changedArg).intValue();
                // Mask 11 is 0b1011, so this matches only when bit 1 is set and bits 0 and 3 are
                // clear; for example, 2 or 6, but not 3 or 10. Then composer.skipToGroupEnd() runs instead of
                // the text.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // NoOptionsText always receives 0 as its changed flags, whatever flags arrived
                    // here.
                    CustomWatchScreens.NoOptionsText(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CustomWatchScreens.NoOptionsText(0, composer2);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    CustomWatchScreens.NoOptionsText(0, composer3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
