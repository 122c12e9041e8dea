/*
 * Supplies one of three Compose painters, chosen by kind, when invoked with a Composer and an int.
 * The three shared instances cover kinds 0, 1 and 2. Each branch uses a boolean call to pick
 * between two painter resources, then closes two replaceable groups before returning the painter.
 */
package app.detail;

import app.di.ToStringHelper;
import com.google.crypto.tink.shaded.protobuf.P_2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class GuaranteeIconChoice implements Function2 {
    public static final GuaranteeIconChoice ICON_ONE = new GuaranteeIconChoice(0);
    public static final GuaranteeIconChoice ICON_TWO = new GuaranteeIconChoice(1);
    public static final GuaranteeIconChoice ICON_THREE = new GuaranteeIconChoice(2);
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls into the third branch, so a
     * new instance with kind 5 behaves like ICON_THREE.
     */
    public final int kind;

    public GuaranteeIconChoice(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The boolean from this call decides which of the two painterResource calls
                    // runs, so only one resource is loaded per invocation.
                    Painter painter = P_2.v(composer, -2028504582, -1198861585, composer)
                            ? ToStringHelper.painterResource(composer, -718743495, 2131231641, composer, false)
                            : ToStringHelper.painterResource(composer, -718740720, 2131231640, composer, false);
                    // These two end calls must stay balanced with groups opened earlier in the
                    // same composition; dropping or adding one leaves the Composer's group stack
                    // mismatched.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    return painter;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    Painter painter = P_2.v(composer, -151235687, -1334387741, composer)
                            ? ToStringHelper.painterResource(composer, -13794037, 2131231655, composer, false)
                            : ToStringHelper.painterResource(composer, -13791326, 2131231654, composer, false);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    return painter;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    Painter painter = P_2.v(composer, 1726033208, -1973829789, composer)
                            ? ToStringHelper.painterResource(composer, -797966273, 2131231665, composer, false)
                            : ToStringHelper.painterResource(composer, -797964074, 2131231664, composer, false);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    return painter;
                }
        }
    }
}
