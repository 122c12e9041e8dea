/*
 * Stores the Long colors for each part and state of a text field and, during composition, turns
 * the right one into a State<Color>. The icon, label and indicator accessors pick by a fixed
 * priority: disabled first, then error, then focus as read from the State that a_2.T returns for
 * the interaction source. Container and placeholder depend only on enabled, and footnoteColor
 * returns its stored Long directly. Each accessor runs inside a replaceable group with its own
 * fixed key, so it must be called during composition with the current Composer.
 */
package app.ui4

import H0.r_2
import W.a0_2
import X.f_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui5.a_2
import app.ui.gestures.n0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import p0.p_2
import H0.c
import H0.toString
import androidx.compose.ui.graphics.Color

/**
 * All properties are private and fixed at construction, and nothing is cached between calls. Each
 * accessor chooses its result from the arguments of that call alone.
 */
class TextFieldColors(
    private val textColor: Long,
    private val disabledTextColor: Long,
    private val containerColor: Long,
    private val disabledContainerColor: Long,
    private val cursorColor: Long,
    private val errorCursorColor: Long,
    private val textSelectionColors: n0_2,
    private val focusedIndicatorColor: Long,
    private val unfocusedIndicatorColor: Long,
    private val disabledIndicatorColor: Long,
    private val errorIndicatorColor: Long,
    private val focusedLeadingIconColor: Long,
    private val unfocusedLeadingIconColor: Long,
    private val disabledLeadingIconColor: Long,
    private val errorLeadingIconColor: Long,
    private val focusedTrailingIconColor: Long,
    private val unfocusedTrailingIconColor: Long,
    private val disabledTrailingIconColor: Long,
    private val errorTrailingIconColor: Long,
    private val focusedLabelColor: Long,
    private val unfocusedLabelColor: Long,
    private val disabledLabelColor: Long,
    private val footnoteColor: Long,
    private val errorLabelColor: Long,
    private val placeholderColor: Long,
    private val disabledPlaceholderColor: Long
) {
    /**
     * isError and focus play no part here. Example: enabled = false yields a State built through
     * r_2 from disabledContainerColor.
     */
    fun containerColor(enabled: Boolean, composer: Composer): State<Color> {
        composer.startReplaceableGroup(-477326088)
        val state = p_2.rememberUpdatedState(r_2(if (enabled) containerColor else disabledContainerColor), composer)
        composer.endReplaceableGroup()
        return state
    }

    /**
     * Returns the stored Long itself rather than a State, whatever the Composer holds. The group
     * with key -1381332701 is opened and closed with nothing inside it.
     */
    fun footnoteColor(composer: Composer): Long {
        composer.startReplaceableGroup(-1381332701)
        composer.endReplaceableGroup()
        return footnoteColor
    }

    /**
     * Applies the disabled, error, focused, unfocused priority to the indicator. Unlike the other
     * accessors, it takes a separate path when the field is enabled.
     */
    fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        composer: Composer,
        changed: Int
    ): State<Color> {
        composer.startReplaceableGroup(1299492233)
        // changed shr 6 and 0xe moves bits 7 to 9 of changed down to bits 1 to 3 and clears the
        // rest. For changed = 0x1C0 (bits 6, 7 and 8), shr 6 gives 7 and the mask gives 6. a_2.T
        // runs before any branch, so it is called whether or not the field is enabled.
        val focused = a_2.T(interactionSource, composer, changed shr 6 and 0xe)
        // Branch order sets the priority. A disabled field with an error shows
        // disabledIndicatorColor. An enabled, focused field with an error shows
        // errorIndicatorColor.
        val target = when {
            !enabled -> disabledIndicatorColor
            isError -> errorIndicatorColor
            focused.value -> focusedIndicatorColor
            else -> unfocusedIndicatorColor
        }
        // Only an enabled field animates its indicator color
        val state = if (enabled) {
            // The two paths open groups with different keys (-641204255 and -641015527). When
            // enabled flips, the composer treats them as distinct groups and does not reuse one
            // path's remembered slots for the other.
            composer.startReplaceableGroup(-641204255)
            val animated = a0_2.animateColorAsState(target, f_2.tween(150, 0, null, 6), "Indicator color", composer, 432, 8)
            composer.endReplaceableGroup()
            animated
        } else {
            // On this path enabled is false, so the target is always disabledIndicatorColor.
            composer.startReplaceableGroup(-641015527)
            val remembered = p_2.rememberUpdatedState(r_2(target), composer)
            composer.endReplaceableGroup()
            remembered
        }
        // Closes group 1299492233 after either path, keeping start and end calls balanced.
        composer.endReplaceableGroup()
        return state
    }

    /**
     * Same priority as indicatorColor, applied to the label colors, but no path animates. Example:
     * enabled, no error and not focused gives unfocusedLabelColor.
     */
    fun labelColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        composer: Composer,
        changed: Int
    ): State<Color> {
        composer.startReplaceableGroup(-1537689554)
        val focused = a_2.T(interactionSource, composer, changed shr 6 and 0xe)
        val target = when {
            !enabled -> disabledLabelColor
            isError -> errorLabelColor
            focused.value -> focusedLabelColor
            else -> unfocusedLabelColor
        }
        val state = p_2.rememberUpdatedState(r_2(target), composer)
        composer.endReplaceableGroup()
        return state
    }

    /**
     * Mirrors labelColor for the leading icon colors, under group key -697028711.
     */
    fun leadingIconColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        composer: Composer,
        changed: Int
    ): State<Color> {
        composer.startReplaceableGroup(-697028711)
        val focused = a_2.T(interactionSource, composer, changed shr 6 and 0xe)
        val target = when {
            !enabled -> disabledLeadingIconColor
            isError -> errorLeadingIconColor
            focused.value -> focusedLeadingIconColor
            else -> unfocusedLeadingIconColor
        }
        val state = p_2.rememberUpdatedState(r_2(target), composer)
        composer.endReplaceableGroup()
        return state
    }

    /**
     * Like containerColor, this depends only on enabled: true picks placeholderColor and false
     * picks disabledPlaceholderColor.
     */
    fun placeholderColor(enabled: Boolean, composer: Composer): State<Color> {
        composer.startReplaceableGroup(-79381654)
        val state = p_2.rememberUpdatedState(r_2(if (enabled) placeholderColor else disabledPlaceholderColor), composer)
        composer.endReplaceableGroup()
        return state
    }

    /**
     * Mirrors leadingIconColor for the trailing icon colors, under group key 315397643.
     */
    fun trailingIconColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        composer: Composer,
        changed: Int
    ): State<Color> {
        composer.startReplaceableGroup(315397643)
        val focused = a_2.T(interactionSource, composer, changed shr 6 and 0xe)
        val target = when {
            !enabled -> disabledTrailingIconColor
            isError -> errorTrailingIconColor
            focused.value -> focusedTrailingIconColor
            else -> unfocusedTrailingIconColor
        }
        val state = p_2.rememberUpdatedState(r_2(target), composer)
        composer.endReplaceableGroup()
        return state
    }

    /**
     * Long colors are compared with Color.c. textSelectionColors, the only property that is not a
     * Long, uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance returns true at once. Any other type, including null, fails the is
        // check below.
        if (this === other) return true
        if (other !is TextFieldColors) return false
        // Comparison stops at the first pair that differs, so later properties are not checked.
        if (!Color.c(textColor, other.textColor)) return false
        if (!Color.c(disabledTextColor, other.disabledTextColor)) return false
        if (!Color.c(containerColor, other.containerColor)) return false
        if (!Color.c(disabledContainerColor, other.disabledContainerColor)) return false
        if (!Color.c(cursorColor, other.cursorColor)) return false
        if (!Color.c(errorCursorColor, other.errorCursorColor)) return false
        // != here delegates to n0_2's own equals.
        if (textSelectionColors != other.textSelectionColors) return false
        if (!Color.c(focusedIndicatorColor, other.focusedIndicatorColor)) return false
        if (!Color.c(unfocusedIndicatorColor, other.unfocusedIndicatorColor)) return false
        if (!Color.c(disabledIndicatorColor, other.disabledIndicatorColor)) return false
        if (!Color.c(errorIndicatorColor, other.errorIndicatorColor)) return false
        if (!Color.c(focusedLeadingIconColor, other.focusedLeadingIconColor)) return false
        if (!Color.c(unfocusedLeadingIconColor, other.unfocusedLeadingIconColor)) return false
        if (!Color.c(disabledLeadingIconColor, other.disabledLeadingIconColor)) return false
        if (!Color.c(errorLeadingIconColor, other.errorLeadingIconColor)) return false
        if (!Color.c(focusedTrailingIconColor, other.focusedTrailingIconColor)) return false
        if (!Color.c(unfocusedTrailingIconColor, other.unfocusedTrailingIconColor)) return false
        if (!Color.c(disabledTrailingIconColor, other.disabledTrailingIconColor)) return false
        if (!Color.c(errorTrailingIconColor, other.errorTrailingIconColor)) return false
        if (!Color.c(focusedLabelColor, other.focusedLabelColor)) return false
        if (!Color.c(unfocusedLabelColor, other.unfocusedLabelColor)) return false
        if (!Color.c(disabledLabelColor, other.disabledLabelColor)) return false
        if (!Color.c(footnoteColor, other.footnoteColor)) return false
        if (!Color.c(errorLabelColor, other.errorLabelColor)) return false
        if (!Color.c(placeholderColor, other.placeholderColor)) return false
        if (!Color.c(disabledPlaceholderColor, other.disabledPlaceholderColor)) return false
        return true
    }

    /**
     * Folds every property in constructor order with the usual 31 multiplier. Int overflow wraps
     * as in any Kotlin Int arithmetic. Example: a running result of 1 and a next hash of 2 give 31
     * * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + containerColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + errorCursorColor.hashCode()
        // The one non-Long property contributes through n0_2's hashCode, matching how equals
        // compares it.
        result = 31 * result + textSelectionColors.hashCode()
        result = 31 * result + focusedIndicatorColor.hashCode()
        result = 31 * result + unfocusedIndicatorColor.hashCode()
        result = 31 * result + disabledIndicatorColor.hashCode()
        result = 31 * result + errorIndicatorColor.hashCode()
        result = 31 * result + focusedLeadingIconColor.hashCode()
        result = 31 * result + unfocusedLeadingIconColor.hashCode()
        result = 31 * result + disabledLeadingIconColor.hashCode()
        result = 31 * result + errorLeadingIconColor.hashCode()
        result = 31 * result + focusedTrailingIconColor.hashCode()
        result = 31 * result + unfocusedTrailingIconColor.hashCode()
        result = 31 * result + disabledTrailingIconColor.hashCode()
        result = 31 * result + errorTrailingIconColor.hashCode()
        result = 31 * result + focusedLabelColor.hashCode()
        result = 31 * result + unfocusedLabelColor.hashCode()
        result = 31 * result + disabledLabelColor.hashCode()
        result = 31 * result + footnoteColor.hashCode()
        result = 31 * result + errorLabelColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + disabledPlaceholderColor.hashCode()
        return result
    }

    /**
     * Emits name=value pairs in constructor order. Each Long goes through Color.toString, and
     * textSelectionColors uses its own toString through append.
     */
    override fun toString(): String {
        val sb = StringBuilder().apply {
            // This prefix is a fixed literal and is not derived from the class name.
            append("C24TextFieldColors(")
            append("textColor=").append(Color.toString(textColor)).append(", ")
            append("disabledTextColor=").append(Color.toString(disabledTextColor)).append(", ")
            append("containerColor=").append(Color.toString(containerColor)).append(", ")
            append("disabledContainerColor=").append(Color.toString(disabledContainerColor)).append(", ")
            append("cursorColor=").append(Color.toString(cursorColor)).append(", ")
            append("errorCursorColor=").append(Color.toString(errorCursorColor)).append(", ")
            append("textSelectionColors=").append(textSelectionColors).append(", ")
            append("focusedIndicatorColor=").append(Color.toString(focusedIndicatorColor)).append(", ")
            append("unfocusedIndicatorColor=").append(Color.toString(unfocusedIndicatorColor))
                .append(", ")
            append("disabledIndicatorColor=").append(Color.toString(disabledIndicatorColor)).append(", ")
            append("errorIndicatorColor=").append(Color.toString(errorIndicatorColor)).append(", ")
            append("focusedLeadingIconColor=")
                .append(Color.toString(focusedLeadingIconColor))
                .append(", ")
            append("unfocusedLeadingIconColor=")
                .append(Color.toString(unfocusedLeadingIconColor))
                .append(", ")
            append("disabledLeadingIconColor=")
                .append(Color.toString(disabledLeadingIconColor))
                .append(", ")
            append("errorLeadingIconColor=").append(Color.toString(errorLeadingIconColor)).append(", ")
            append("focusedTrailingIconColor=")
                .append(Color.toString(focusedTrailingIconColor))
                .append(", ")
            append("unfocusedTrailingIconColor=")
                .append(Color.toString(unfocusedTrailingIconColor))
                .append(", ")
            append("disabledTrailingIconColor=")
                .append(Color.toString(disabledTrailingIconColor))
                .append(", ")
            append("errorTrailingIconColor=")
                .append(Color.toString(errorTrailingIconColor))
                .append(", ")
            append("focusedLabelColor=").append(Color.toString(focusedLabelColor)).append(", ")
            append("unfocusedLabelColor=").append(Color.toString(unfocusedLabelColor)).append(", ")
            append("disabledLabelColor=").append(Color.toString(disabledLabelColor)).append(", ")
            append("footnoteColor=").append(Color.toString(footnoteColor)).append(", ")
            append("errorLabelColor=").append(Color.toString(errorLabelColor)).append(", ")
            append("placeholderColor=").append(Color.toString(placeholderColor)).append(", ")
            append("disabledPlaceholderColor=")
                .append(Color.toString(disabledPlaceholderColor))
        }.toString()
        // The last pair has no trailing ", ", so appending ")" closes the list, and the output
        // ends with disabledPlaceholderColor=<color>).
        return "$sb)"
    }
}
