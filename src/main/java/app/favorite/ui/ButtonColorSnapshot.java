/*
 * Immutable value that holds four packed colour longs, for a button's enabled and disabled
 * container and content colours, with value equality over all four.
 */
package app.favorite.ui;

public final class ButtonColorSnapshot {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColorSnapshot(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ButtonColorSnapshot)) {
            return false;
        }
        ButtonColorSnapshot buttonColorSnapshot = (ButtonColorSnapshot) obj;
        // Each colour is compared through the colour helper rather than ==, and all four must
        // match for the two values to be equal.
        return H0.Color3.areEqual(this.containerColor, buttonColorSnapshot.containerColor) && H0.Color3.areEqual(this.contentColor, buttonColorSnapshot.contentColor) && H0.Color3.areEqual(this.disabledContainerColor, buttonColorSnapshot.disabledContainerColor) && H0.Color3.areEqual(this.disabledContentColor, buttonColorSnapshot.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        int stable = H0.Color3.$stable;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Folds the colours in field order, handing combine the running hash, 31 and the next
        // colour; the last colour's hash is added without another multiply.
        return Long.hashCode(this.disabledContentColor) + T3.HashCodes.combine(T3.HashCodes.combine(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor);
    }
}
