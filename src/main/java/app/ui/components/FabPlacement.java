/*
 * Immutable value holding three integer measures, left, width and height, with equality, hashing
 * and text form all based on those three fields.
 */
package app.ui.components;

public final class FabPlacement {
    public final int left;
    public final int width;
    public final int height;

    public FabPlacement(final int left, final int width, final int height) {
        this.left = left;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // Only another FabPlacement can be equal, so null and other types return false.
        if (other instanceof FabPlacement == false) return false;
        final FabPlacement that = (FabPlacement) other;
        if (this.left != (that).left) return false;
        if (this.width != (that).width) return false;
        return this.height == (that).height;
    }

    @Override
    public final int hashCode() {
        // The hash combines left, width and height, the same fields equals compares, so equal
        // placements give equal hashes.
        int result = Integer.hashCode(this.left) * 31;
        result = com.google.crypto.tink.shaded.protobuf.P_2.a(this.width, result, 31);
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public final String toString() {
        return app.ui.jalnora.StringResolver.appendWithSuffix(new StringBuilder("FabPlacement(left=").append(this.left).append(", width=").append(this.width).append(", height="), this.height, ")");
    }
}
