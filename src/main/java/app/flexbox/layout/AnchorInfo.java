/*
 * Holds anchor state for one FlexboxLayoutManager: position, flex line index, coordinates and
 * three flags. The static reset clears the indexes and flags and derives layoutFromEnd from the
 * manager's settings. assignCoordinate reads layoutFromEnd, so it gives the matching coordinate
 * only once that flag has been set.
 */
package app.flexbox.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public final FlexboxLayoutManager flexLayoutManager;
    public boolean layoutFromEnd;
    public int position;
    public boolean valid;
    public boolean assignedFromSavedState;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;


    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.flexLayoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }


    /**
     * Both branches use B.g() when laying out from the end. They differ only at the start: the
     * second branch, taken when b1() is false and t is true, uses n - B.k() instead of B.k().
     */
    public static void assignCoordinate(AnchorInfo info) {
        FlexboxLayoutManager flexboxLayoutManager = info.flexLayoutManager;
        if (flexboxLayoutManager.b1() || !flexboxLayoutManager.t) {
            info.coordinate = info.layoutFromEnd ? flexboxLayoutManager.B.g() : flexboxLayoutManager.B.k();
        } else {
            info.coordinate = info.layoutFromEnd ? flexboxLayoutManager.B.g() : flexboxLayoutManager.n - flexboxLayoutManager.B.k();
        }
    }

    public static void reset(AnchorInfo info) {
        int flexDirection;
        // Position and flex line index become -1 and coordinate Integer.MIN_VALUE;
        // perpendicularCoordinate keeps its value.
        info.position = -1;
        info.flexLinePosition = -1;
        info.coordinate = Integer.MIN_VALUE;
        // The local valid only carries the layoutFromEnd result; the valid field stays false. When
        // q is 0, the flag is true only for p == 1 if b1() holds, or p == 3 if not. For any other
        // q it is true only when q is 2. Example: b1() false, q 0, p 3 gives true.
        boolean valid = false;
        info.valid = false;
        info.assignedFromSavedState = false;
        FlexboxLayoutManager flexLayoutManager = info.flexLayoutManager;
        if (flexLayoutManager.b1()) {
            flexDirection = flexLayoutManager.q;
            if (flexDirection == 0) {
                if (flexLayoutManager.p == 1) {
                    valid = true;
                }
                info.layoutFromEnd = valid;
                return;
            }
        } else {
            flexDirection = flexLayoutManager.q;
            if (flexDirection == 0) {
                if (flexLayoutManager.p == 3) {
                    valid = true;
                }
                info.layoutFromEnd = valid;
                return;
            }
        }
        if (flexDirection == 2) {
            valid = true;
        }
        info.layoutFromEnd = valid;
    }

    @Override
    public final String toString() {
        StringBuilder b2 = new StringBuilder("AnchorInfo{mPosition=");
        b2.append(this.position);
        b2.append(", mFlexLinePosition=");
        b2.append(this.flexLinePosition);
        b2.append(", mCoordinate=");
        b2.append(this.coordinate);
        b2.append(", mPerpendicularCoordinate=");
        b2.append(this.perpendicularCoordinate);
        b2.append(", mLayoutFromEnd=");
        b2.append(this.layoutFromEnd);
        b2.append(", mValid=");
        b2.append(this.valid);
        b2.append(", mAssignedFromSavedState=");
        b2.append(this.assignedFromSavedState);
        b2.append('}');
        return b2.toString();
    }
}
