/*
 * Plain mutable holder of offsets, positions, available space, directions and two flags, with no
 * logic beyond toString. Only toString depends on kind, which is fixed when the object is built.
 */
package app.flexbox.layout;

import com.google.crypto.tink.shaded.protobuf.P_2;

public final class LayoutState {
    public final int kind;

    public int layoutDirection;
    public boolean isRecycling;
    public int offset;
    public int flexLinePosition;
    public int position;
    public int scrollingOffset;
    public int available;
    public int itemDirection;
    public int lastScrollDelta;
    public boolean isInfinite;

    public LayoutState(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Kind 0 lists the fields in a fixed order, leaving out isRecycling and isInfinite. The
        // last value and the closing brace go to P_2.k, whose result is returned. Any other kind
        // falls back to Object.toString.
        switch (kind) {
            case 0:
                StringBuilder b2 = new StringBuilder("LayoutState{mAvailable=");
                b2.append(this.available);
                b2.append(", mFlexLinePosition=");
                b2.append(this.flexLinePosition);
                b2.append(", mPosition=");
                b2.append(this.position);
                b2.append(", mOffset=");
                b2.append(this.offset);
                b2.append(", mScrollingOffset=");
                b2.append(this.scrollingOffset);
                b2.append(", mLastScrollDelta=");
                b2.append(this.lastScrollDelta);
                b2.append(", mItemDirection=");
                b2.append(this.itemDirection);
                b2.append(", mLayoutDirection=");
                return P_2.k(b2, layoutDirection, '}');
            default:
                return super.toString();
        }
    }
}
