/*
 * Value pair describing a tab's horizontal extent as a left edge and a width, with the right edge
 * derived only for display. equals and hashCode both use left and width, and toString prints left,
 * right and width through Dp.b.
 */
package app.compose.tabs;

import com.google.crypto.tink.shaded.protobuf.P_2;

import androidx.compose.ui.unit.Dp;

import v.DtoFormatter;

public final class TabPosition {

    /**
     * Left edge; right is never stored but computed as left + width when printed.
     */
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // Compares with Dp.a rather than ==, field by field, returning false at the first
        // mismatch.
        if (!Dp.a(this.left, tabPosition.left)) {
            return false;
        }
        float width = this.width;
        float otherWidth = tabPosition.width;
        if (!Dp.a(width, otherWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as left's hash times 31 plus width's hash, the usual 31-multiplier pattern.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    @Override
    public final String toString() {
        // Right is derived here: left 10 and width 40 print right from 50.
        StringBuilder builder = DtoFormatter.joinFields("TabPosition(left=", Dp.b(this.left), ", right=", Dp.b(this.left + this.width), ", width=");
        return P_2.l(builder, Dp.b(this.width), ")");
    }
}
