/*
 * Singleton composable body that shows SelectedStatusIcon or UnselectedStatusIcon according to its
 * boolean argument. It skips the call when the change flags allow it.
 */
package app.ui4;

import app.ui.icons.SelectedStatusIcon;
import app.ui.icons.UnselectedStatusIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatusIconContent implements Function3 {
    public static final StatusIconContent instance = new StatusIconContent();

    @Override
    public final Object invoke(Object isSelectedArg, Object composerArg, Object changedArg) {
        // Because the argument is unboxed, a null first argument throws NullPointerException.
        boolean isSelected = (Boolean) isSelectedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Records whether the selection flag changed unless the caller already reported it
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(isSelected) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            F.p_2.e(isSelected
                            ? (androidx.compose.ui.graphics.vector.ImageVector) SelectedStatusIcon.constant.getValue()
                            : (androidx.compose.ui.graphics.vector.ImageVector) UnselectedStatusIcon.constant.getValue(),
                    "", null, 0L, 0.0F, composer, 48, 28);
        }

        return Unit.INSTANCE;
    }
}
