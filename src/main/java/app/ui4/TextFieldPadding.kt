/*
 * Holds the text field's label padding, inner input padding and error padding, with value equality
 * over all three.
 */
package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class TextFieldPadding(
    val labelPadding: Dp,
    val innerTextField: PaddingValues,
    val errorPadding: Dp,
) {
    /**
     * Two instances are equal only when all three paddings are equal, so equal paddings can stand
     * in for one another.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFieldPadding) return false

        if (labelPadding != other.labelPadding) return false
        if (innerTextField != other.innerTextField) return false
        if (errorPadding != other.errorPadding) return false

        return true
    }

    /**
     * Combines the same three fields with the usual 31 multiplier, keeping equal instances at
     * equal hash codes.
     */
    override fun hashCode(): Int {
        var result = labelPadding.hashCode()
        result = 31 * result + innerTextField.hashCode()
        result = 31 * result + errorPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "C24TextFieldPadding(label=$labelPadding, innerTextField=$innerTextField, error=$errorPadding)"
    }
}
