/*
 * Draws a TintedBackground with a captured color and visibility flag. It unboxes the incoming
 * flags argument but does not use its value. Instead it rebuilds the flags from the stored changed
 * mask with bit 1 forced on, so each call goes straight to TintedBackground with no skip check.
 */
package app.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.ui.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final long color;
    public final boolean visible;
    public final int changed;

    public ToggleContent(int changed, long color, boolean visible) {
        this.color = color;
        this.visible = visible;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changed value of 0 becomes 1 before it passes through
        // updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiUtils.TintedBackground(this.color, this.visible, composer, flags);
        return Unit.INSTANCE;
    }
}
