/*
 * Value holder for a square region, given by x, y and sideLength. Equality compares all three
 * fields. hashCode combines them through P_2.a and Integer.hashCode.
 */
package app.lorsanex;

import app.ui.jalnora.StringResolver;
import com.google.crypto.tink.shaded.protobuf.P_2;

public final class SquareImageDimensions {

    public final int x;

    public final int y;

    /**
     * Arguments are taken in the order x, y, side length.
     */
    public SquareImageDimensions(int i, int i10, int i11) {
        this.x = i;
        this.y = i10;
        this.sideLength = i11;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SquareImageDimensions)) {
            return false;
        }
        SquareImageDimensions squareImageDimensions = (SquareImageDimensions) obj;
        // Two instances with the same three numbers are equal.
        return this.x == squareImageDimensions.x && this.y == squareImageDimensions.y && this.sideLength == squareImageDimensions.sideLength;
    }

    public final int hashCode() {
        // P_2.a receives y, the hash of x multiplied by 31, and 31. The hash of sideLength is
        // added to that result.
        return Integer.hashCode(this.sideLength) + P_2.a(this.y, Integer.hashCode(this.x) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SquareImageDimensions(x=");
        sb2.append(this.x);
        sb2.append(", y=");
        sb2.append(this.y);
        sb2.append(", size=");
        // sideLength appears under the label size in the text.
        return StringResolver.appendWithSuffix(sb2, this.sideLength, ")");
    }

    public final int sideLength;
}
