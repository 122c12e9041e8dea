/*
 * Supplies painters to Compose code as a two-argument function of a Composer and a number. Three
 * shared instances cover variants 0, 1 and 2. Each call picks one of two painters from the boolean
 * returned by P_2.v, closes two replaceable groups and returns the painter.
 */
package app.norvelor;

import app.di.ToStringHelper;

import com.google.crypto.tink.shaded.protobuf.P_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class SecurityIconComposable implements Function2 {
    public static final SecurityIconComposable firstVariant = new SecurityIconComposable(0);
    public static final SecurityIconComposable secondVariant = new SecurityIconComposable(1);
    public static final SecurityIconComposable thirdVariant = new SecurityIconComposable(2);
    /**
     * Any value other than 0 or 1 takes the default branch, so such an instance behaves like
     * thirdVariant.
     */
    public final int variant;

    public SecurityIconComposable(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each variant returns one of two icon painters.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Painter painter = P_2.v(composer, 1343946723, -19846877, composer) ? ToStringHelper.iconPainter(composer, -267990536, 2131231647, composer, false) : ToStringHelper.iconPainter(composer, -267987985, 2131231646, composer, false);
                // Compose requires started and ended groups to balance, so adding or removing one
                // of these two calls changes the group structure seen by every caller.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return painter;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Painter painter2 = P_2.v(composer2, 2143521252, -2011927435, composer2) ? ToStringHelper.iconPainter(composer2, 1196575246, 2131231653, composer2, false) : ToStringHelper.iconPainter(composer2, 1196577765, 2131231652, composer2, false);
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                return painter2;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Painter painter3 = P_2.v(composer3, -1351871515, -1334387741, composer3) ? ToStringHelper.iconPainter(composer3, -13794037, 2131231655, composer3, false) : ToStringHelper.iconPainter(composer3, -13791326, 2131231654, composer3, false);
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
                return painter3;
        }
    }
}
