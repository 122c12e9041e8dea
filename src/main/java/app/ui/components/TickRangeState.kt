/*
 * Holds an active range and tick positions as snapshot-backed values. Equality is by value, so two
 * states with the same range and the same tick contents compare equal.
 */
package app.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class TickRangeState(
    initialActiveRange: ClosedFloatingPointRange<Float>,
    initialTickFractions: FloatArray,
) {
    val activeRange: ClosedFloatingPointRange<Float> by mutableStateOf(initialActiveRange)
    val tickFractions: FloatArray by mutableStateOf(initialTickFractions)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickRangeState) return false

        if (activeRange != other.activeRange) return false
        // Arrays compare by identity under !=, so contentEquals is needed here; hashCode uses
        // contentHashCode to stay consistent with it.
        if (!tickFractions.contentEquals(other.tickFractions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activeRange.hashCode()
        result = 31 * result + tickFractions.contentHashCode()
        return result
    }
}
