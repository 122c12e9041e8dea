/*
 * Fixed set of twenty packed color values for a date picker, turned into observable color states
 * for a day cell. containerColor picks the selected color, the unselected color, or an unset
 * color, then either animates it or wraps it directly. contentColor picks one of five content
 * colors from three flags and always animates it through ColorAnimator. Each reader wraps its work
 * in a composer group. Equality and hashing cover all twenty fields.
 */
package datepicker;

import animation.Placeholder;
import color.Color3;
import coloranim.ColorAnimator;
import app.ui.jalnora.StringResolver;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ObservableState;
import stdlib.UnsignedLong;

public final class PickerColors {
    /**
     * Colors are held as longs and compared through Color3.same, not as objects.
     */
    public final long containerColorA;
    public final long containerColorB;
    public final long contentColorA;
    public final long contentColorB;
    public final long borderColorA;
    public final long borderColorB;
    public final long selectedContainerColorA;
    public final long selectedContainerColorB;
    public final long selectedContentColorA;
    public final long selectedContentColorB;
    public final long disabledContentColor;
    public final long contentColor;
    public final long disabledSelectedContentColor;
    public final long selectedDisabledContentColor;
    public final long selectedContainerColor;
    public final long unselectedContainerColor;
    public final long selectedContentColor;
    public final long disabledContainerColor;
    public final long todayColor;
    public final long todayContentColor;

    /**
     * Arguments map to fields in declaration order, from j for containerColorA through j20 for
     * todayContentColor, so reordering either list silently swaps colors.
     */
    public PickerColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20) {
        this.containerColorA = j;
        this.containerColorB = j2;
        this.contentColorA = j3;
        this.contentColorB = j4;
        this.borderColorA = j5;
        this.borderColorB = j6;
        this.selectedContainerColorA = j7;
        this.selectedContainerColorB = j8;
        this.selectedContentColorA = j9;
        this.selectedContentColorB = j10;
        this.disabledContentColor = j11;
        this.contentColor = j12;
        this.disabledSelectedContentColor = j13;
        this.selectedDisabledContentColor = j14;
        this.selectedContainerColor = j15;
        this.unselectedContainerColor = j16;
        this.selectedContentColor = j17;
        this.disabledContainerColor = j18;
        this.todayColor = j19;
        this.todayContentColor = j20;
    }

    /**
     * The first flag decides between a real color and Color3.UNSET, the second picks the selected
     * over the unselected container color, and the third chooses animation. For example, (false,
     * true, true) animates toward UNSET, while (true, false, false) returns a fixed state of the
     * unselected color.
     */
    public final ObservableState containerColor(Composer composer, boolean z, boolean z2, boolean z3) {
        ObservableState colorState;
        // Every group opened here, including the inner branch group, is closed before the method
        // returns, so the groups stay nested.
        composer.startGroup(1996278421);
        long color = z ? z2 ? this.selectedContainerColor : this.unselectedContainerColor : Color3.UNSET;
        if (z3) {
            // Each branch has its own group key, so changing the animate flag between calls
            // changes which group the composer sees.
            composer.startGroup(162196278);
            colorState = ColorAnimator.animate(color, Placeholder.spec(100, 0, null, 6), "Day container color", composer, 432, 8);
            composer.endGroup(false);
        } else {
            composer.startGroup(162412379);
            colorState = ComposerKt.stateOf(new Color3(color), composer);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return colorState;
    }

    /**
     * Branch order matters because the second flag wins over the first. (true, true, false) yields
     * selectedDisabledContentColor, not selectedContentColor. When the first two flags are false,
     * the third picks disabledContentColor over contentColor.
     */
    public final ObservableState contentColor(Composer composer, boolean z, boolean z2, boolean z3) {
        long j;
        composer.startGroup(-1023101667);
        if (z2 && z3) {
            j = this.disabledSelectedContentColor;
        } else if (z2 && !z3) {
            j = this.selectedDisabledContentColor;
        } else if (z) {
            j = this.selectedContentColor;
        } else if (z3) {
            j = this.disabledContentColor;
        } else {
            j = this.contentColor;
        }
        // Unlike containerColor there is no unanimated path, so every content color change goes
        // through ColorAnimator with the label "Day content color".
        ObservableState observableStateA = ColorAnimator.animate(j, Placeholder.spec(100, 0, null, 6), "Day content color", composer, 432, 8);
        composer.endGroup(false);
        return observableStateA;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut; a null argument fails the instanceof test and returns
        // false.
        if (!(obj instanceof PickerColors)) {
            return false;
        }
        PickerColors pickerColors = (PickerColors) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!Color3.same(this.containerColorA, pickerColors.containerColorA) || !Color3.same(this.containerColorB, pickerColors.containerColorB) || !Color3.same(this.contentColorA, pickerColors.contentColorA) || !Color3.same(this.contentColorB, pickerColors.contentColorB) || !Color3.same(this.borderColorA, pickerColors.borderColorA) || !Color3.same(this.borderColorB, pickerColors.borderColorB) || !Color3.same(this.selectedContainerColorA, pickerColors.selectedContainerColorA) || !Color3.same(this.selectedContainerColorB, pickerColors.selectedContainerColorB) || !Color3.same(this.selectedContentColorA, pickerColors.selectedContentColorA) || !Color3.same(this.selectedContentColorB, pickerColors.selectedContentColorB) || !Color3.same(this.disabledContentColor, pickerColors.disabledContentColor) || !Color3.same(this.contentColor, pickerColors.contentColor) || !Color3.same(this.disabledSelectedContentColor, pickerColors.disabledSelectedContentColor) || !Color3.same(this.selectedDisabledContentColor, pickerColors.selectedDisabledContentColor) || !Color3.same(this.selectedContainerColor, pickerColors.selectedContainerColor) || !Color3.same(this.unselectedContainerColor, pickerColors.unselectedContainerColor) || !Color3.same(this.selectedContentColor, pickerColors.selectedContentColor) || !Color3.same(this.disabledContainerColor, pickerColors.disabledContainerColor) || !Color3.same(this.todayColor, pickerColors.todayColor) || !Color3.same(this.todayContentColor, pickerColors.todayContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = Color3.STABLE;
        UnsignedLong.Companion unsignedCompanion = UnsignedLong.Companion;
        // Starts from containerColorA's hash times 31, folds in each next field up to todayColor
        // through mixHash with 31, then adds todayContentColor's hash. This covers the same twenty
        // fields as equals.
        return Long.hashCode(this.todayContentColor) + StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(StringResolver.mixHash(Long.hashCode(this.containerColorA) * 31, 31, this.containerColorB), 31, this.contentColorA), 31, this.contentColorB), 31, this.borderColorA), 31, this.borderColorB), 31, this.selectedContainerColorA), 31, this.selectedContainerColorB), 31, this.selectedContentColorA), 31, this.selectedContentColorB), 31, this.disabledContentColor), 31, this.contentColor), 31, this.disabledSelectedContentColor), 31, this.selectedDisabledContentColor), 31, this.selectedContainerColor), 31, this.unselectedContainerColor), 31, this.selectedContentColor), 31, this.disabledContainerColor), 31, this.todayColor);
    }
}
