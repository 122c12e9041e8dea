/*
 * Tracks a pager's scroll position as Compose state and derives a window of indices around the
 * active item, sized by itemCount. Each update call copies the pager's count, active index, next
 * index and scroll fraction. It then computes the window, the first index just beyond it in the
 * scroll direction (selectedState) and the window edge on the opposite side (resultState). Both
 * are -1 when no such index exists.
 */
package app.ui.components

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class PickerScrollState(
    val itemCount: Int
) {
    /**
     * Holds the pager's total item count; a candidate in selectedState is accepted only below it.
     */
    val anchorState = mutableIntStateOf(0)
    val startState = mutableIntStateOf(-1)
    val endState = mutableIntStateOf(-1)
    val selectedState = mutableIntStateOf(-1)
    val resultState = mutableIntStateOf(-1)
    val rangeState = mutableStateOf(IntRange(0, 0), structuralEqualityPolicy())
    val offsetState = mutableFloatStateOf(0f)

    fun update(info: PagerStateInfo) {
        val totalItems = info.itemCount

        anchorState.intValue = totalItems
        startState.intValue = info.activeItemIndex
        endState.intValue = info.nextItemIndex
        offsetState.floatValue = info.completedScrollFractionToNextItem

        // With itemCount 5 the half-width is 2.0, giving two elements on each side; with itemCount
        // 4 it is 1.5, giving one on the left and two on the right.
        val leftRightAverage = (itemCount - 1) / 2f
        val leftSideElements = floor(leftRightAverage).roundToInt()
        val rightSideElements = ceil(leftRightAverage).roundToInt()

        val startIndex = (startState.intValue - leftSideElements)
        val endIndex = (startState.intValue + rightSideElements)

        // Shift the visible window back inside the item bounds when it overflows either end
        val rangeApproaching = if (endIndex - (info.itemCount - 1) < 0) {
            0
        } else {
            endIndex - (info.itemCount - 1)
        }
        // Any underflow below 0 is negative here, so subtracting it pushes the window's end
        // further out.
        val rangeRetreating = if (startIndex - 0 > 0) 0 else startIndex - 0
        rangeState.value = IntRange(startIndex - rangeApproaching, endIndex - rangeRetreating)

        // The scroll counts as forward only when the next index exceeds the active one; equal
        // indices take the backward branch.
        val approaching = endState.intValue > startState.intValue

        // First index just outside the visible window in the scroll direction, if any
        val topResultIndex = if (approaching) {
            (startState.intValue + rightSideElements + 1).takeIf { it > (rangeState.value as IntRange).last }
        } else {
            (startState.intValue - leftSideElements - 1).takeIf { it < (rangeState.value as IntRange).first }
        }

        // Rejects a candidate outside 0 until the pager's count, so -1 or an index equal to the
        // count becomes null.
        val topResultIndexNullable = if (topResultIndex != null && topResultIndex in (0 until anchorState.intValue)) {
            topResultIndex
        } else {
            null
        }

        selectedState.intValue = topResultIndexNullable ?: -1

        val topResultStartIndex = if (approaching) {
            startState.intValue - leftSideElements
        } else {
            startState.intValue + rightSideElements
        }

        // resultState is set only while selectedState holds a candidate; otherwise both stay -1.
        resultState.intValue = (
            if (selectedState.intValue >= 0) {
                topResultStartIndex
            } else {
                -1
            }
        )
    }
}
