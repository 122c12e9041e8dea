/*
 * Composable icon body chosen by kind, with two shared instances: kind 0 for DefaultSlotIcon and
 * kind 1 for AlternateSlotIcon. Each invoke either skips or passes that icon's ImageVector to
 * F.p_2.e with fixed trailing arguments.
 */
package app.ui4;

import app.ui.icons.AlternateSlotIcon;
import app.ui.icons.DefaultSlotIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSlot implements Function2 {
    public static final IconSlot defaultIcon = new IconSlot(0);
    public static final IconSlot alternateIcon = new IconSlot(1);
    public final int kind;

    public IconSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the default icon. Every other kind, not just 1, falls to the default
        // branch and shows AlternateSlotIcon.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The second argument is an empty string here but null in the alternate
                    // branch; all other arguments match.
                    F.p_2.e((androidx.compose.ui.graphics.vector.ImageVector) DefaultSlotIcon.constant.getValue(), "", null, 0L, 0.0F, composer, 0x30, 0x1C);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    F.p_2.e((androidx.compose.ui.graphics.vector.ImageVector) AlternateSlotIcon.constant.getValue(), null, null, 0L, 0.0F, composer, 0x30, 0x1C);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
