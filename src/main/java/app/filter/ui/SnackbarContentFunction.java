/*
 * Composable content functions, one per kind: kind 0 draws the primary action button and every
 * other kind draws the secondary one, each with its own DefaultValueProvider argument. Three
 * shared instances cover kinds 0, 1 and 2, and any other kind behaves like 2. invoke receives the
 * Composer and an integer of changed flags.
 */
package app.filter.ui;

import androidx.compose.runtime.Composer;

import app.ui.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentFunction implements Function2 {
    public static final SnackbarContentFunction FIRST = new SnackbarContentFunction(0);
    public static final SnackbarContentFunction SECOND = new SnackbarContentFunction(1);
    public static final SnackbarContentFunction THIRD = new SnackbarContentFunction(2);
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing is replaced by skipToGroupEnd only when the masked flags equal 2 and the
                // composer is skipping; for example flags 3 give 3 & 11 = 3, so the button is
                // drawn.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    UiUtils.PrimaryActionButton(6, null, new datepicker.DefaultValueProvider(18), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) != 2 || !composer2.getSkipping()) {
                    UiUtils.SecondaryActionButton(6, null, new datepicker.DefaultValueProvider(19), composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) != 2 || !composer3.getSkipping()) {
                    UiUtils.SecondaryActionButton(6, null, new datepicker.DefaultValueProvider(20), composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * kind is set only here and never changes afterwards.
     */
    public SnackbarContentFunction(int i) {
        this.kind = i;
    }
}
