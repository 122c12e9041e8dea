/*
 * Composable function object taking an int index, a Composer and int changed flags that draws
 * CustomWatchScreens.ShowLocalizedText for that index or skips the group. The flags are first
 * completed from composer.changed(index) when the caller left the index bits unset. They are then
 * used for the skip test and passed on in part. The three shared instances behave alike; the
 * variant only picks a switch branch with identical code.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda3 implements Function3 {

    public static final ComposeLambda3 Variant0 = new ComposeLambda3(0);
    public static final ComposeLambda3 Variant1 = new ComposeLambda3(1);
    public static final ComposeLambda3 Variant2 = new ComposeLambda3(2);

    public final int variant;

    public ComposeLambda3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object indexArg, Object composerArg, Object changedArg) {
        // Variants other than 0 and 1 go to the default branch, whose code matches the other two.
        switch (this.variant) {
            case 0: {
                int intValue = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Mask 14 covers bits 1 to 3 (0b1110). When none of them is set, 4 or 2 is ORed in
                // from composer.changed(index); for example, 0 becomes 4 or 2.
                if ((intValue2 & 14) == 0) {
                    // 4 is used when the composer reports the index as changed and 2 when not.
                    // With 2, the skip test below can pass once bit 4 is also set, for example 16
                    // | 2 = 18.
                    intValue2 |= composer.changed(intValue) ? 4 : 2;
                }
                // Mask 91 is 0b1011011, so this matches only when bits 1 and 4 are set and bits 0,
                // 3 and 6 are clear; for example, 18 or 22. Then composer.skipToGroupEnd() runs instead of the
                // text.
                if ((intValue2 & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only bits 1 to 3 are forwarded, so for flags 22 the callee gets 22 & 14 = 6.
                    CustomWatchScreens.ShowLocalizedText(intValue, intValue2 & 14, composer);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue3 = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 14) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 4 : 2;
                }
                if ((intValue4 & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CustomWatchScreens.ShowLocalizedText(intValue3, intValue4 & 14, composer2);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue5 = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 14) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 4 : 2;
                }
                if ((intValue6 & 91) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    CustomWatchScreens.ShowLocalizedText(intValue5, intValue6 & 14, composer3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
