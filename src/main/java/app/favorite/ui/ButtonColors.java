/*
 * Holds a button's four colours and, during composition, supplies the content colour for the
 * current enabled flag as remembered state. colorState must be called with the active Composer,
 * because it opens and closes a group around rememberUpdatedState. Equality and hashing cover all
 * four colours, so two instances with the same colours compare equal.
 */
package app.favorite.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Returns state whose holder stays the same across recompositions while its value follows
     * enabled; for example, switching enabled to false swaps in disabledContentColor without
     * creating new state.
     */
    public final MutableState colorState(boolean enabled, Composer composer) {
        MutableState mutableState;
        // The group key must stay constant so the composer can match this remembered state on
        // later recompositions.
        composer.startReplaceGroup(-8712245);
        long j = enabled ? this.contentColor : this.disabledContentColor;
        mutableState = ComposerKt.rememberUpdatedState(new H0.Color3(j), composer);
        composer.endReplaceableGroup();
        return mutableState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) other;
        long j = buttonColors.containerColor;
        return H0.Color3.areEqual(this.containerColor, j) && H0.Color3.areEqual(this.contentColor, buttonColors.contentColor) && H0.Color3.areEqual(this.disabledContainerColor, buttonColors.disabledContainerColor) && H0.Color3.areEqual(this.disabledContentColor, buttonColors.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        int stable = H0.Color3.$stable;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Uses the same combination as the snapshot type, so equal field values hash alike in both
        // types.
        return Long.hashCode(this.disabledContentColor) + T3.HashCodes.combine(T3.HashCodes.combine(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor);
    }
}
