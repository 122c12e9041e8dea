/*
 * Holds six packed colour values, three for the enabled state and three for the disabled state.
 * Equality compares each pair through ColorValue.same, and hashCode folds the six Long hashes with
 * the multiplier 31.
 */
package app.ui.components

import graphics.ColorValue

class PillColors(
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val disabledBackgroundColor: Long,
    @JvmField val disabledContentColor: Long,
    @JvmField val disabledBorderColor: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a null value or a subclass instance is never equal to a
        // PillColors.
        if (PillColors::class.java != other?.javaClass) return false
        other as PillColors
        if (!ColorValue.same(backgroundColor, other.backgroundColor)) return false
        if (!ColorValue.same(contentColor, other.contentColor)) return false
        if (!ColorValue.same(borderColor, other.borderColor)) return false
        if (!ColorValue.same(disabledBackgroundColor, other.disabledBackgroundColor)) return false
        if (!ColorValue.same(disabledContentColor, other.disabledContentColor)) return false
        if (!ColorValue.same(disabledBorderColor, other.disabledBorderColor)) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order as equals checks them, each step multiplying the
        // running result by 31 before adding the next hash.
        var result = backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        return result
    }
}
