/*
 * Lays children out left to right and wraps to a new row when the next child would not fit in the
 * maximum width. measure walks the children once, collecting them into the current row while
 * tracking its width and tallest height. finishRow closes a row: it records the row and its top y,
 * adds the row height and the spacing before it to the running total, and widens the layout to the
 * widest row. The collected rows, their y positions and the final size are handed to
 * ValueChangeLambda for placement.
 */
package app.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastForEach
import kotlin.jvm.internal.Ref.IntRef

/**
 * MeasurePolicy that lays children out in rows, wrapping when the next child would exceed the max width
 */
class FlowRowMeasurePolicy(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Mutable refs let finishRow update the totals and the current-row state in place.
        val width = IntRef()
        val height = IntRef()
        var rows = mutableListOf<List<Placeable>>()
        var rowHeights = mutableListOf<Int>()
        var rowY = mutableListOf<Int>()
        var currentRow = mutableListOf<Placeable>()
        val rowWidth = IntRef()
        val rowMaxHeight = IntRef()

        measurables.fastForEach {
            // Each child gets the parent's full constraints, not the width left in its row.
            val placeable = it.measure(constraints)

            // Check if we need to start a new row
            if (currentRow.isNotEmpty()) {
                // Wraps only when the row already has items, so a child wider than maxWidth still
                // gets a row of its own. Example: maxWidth 100, row width 60, spacing 8 px, child
                // 40 gives 108 > 100, so a new row starts.
                if (rowWidth.element + horizontalSpacing.roundToPx() + placeable.width > constraints.maxWidth) {
                    finishRow(
                        rows, rowHeights, rowY, currentRow, rowWidth, rowMaxHeight,
                        width, height, verticalSpacing
                    )
                }
            }

            // Add item to current row
            if (currentRow.isNotEmpty()) {
                // Spacing goes only between items, never before a row's first item.
                rowWidth.element += horizontalSpacing.roundToPx()
            }
            currentRow.add(placeable)
            rowWidth.element += placeable.width
            rowMaxHeight.element = maxOf(rowMaxHeight.element, placeable.height)
        }

        // Finish the last row
        if (currentRow.isNotEmpty()) {
            // Flushes the last row, which nothing inside the loop closes. With no children no row
            // is added and both totals stay 0.
            finishRow(
                rows, rowHeights, rowY, currentRow, rowWidth, rowMaxHeight,
                width, height, verticalSpacing
            )
        }

        // Sizes are only raised to the minimum constraints here.
        val layoutWidth = width.element.coerceAtLeast(constraints.minWidth)
        val layoutHeight = height.element.coerceAtLeast(constraints.minHeight)

        return layout(layoutWidth, layoutHeight, placementBlock = ValueChangeLambda(
            rows as ArrayList<*>, this, horizontalSpacing.value, layoutWidth, rowY as ArrayList<*>
        ) as (Placeable.PlacementScope) -> Unit)
    }

    companion object {
        /**
         * Example: rows of heights 20 and 30 with 8 px spacing. The first row gets y 0 and the
         * total becomes 20. The second adds 8, gets y 28, and the total becomes 58. The reset at
         * the end readies the shared refs for the next row.
         */
        private fun MeasureScope.finishRow(
            rows: MutableList<List<Placeable>>,
            rowHeights: MutableList<Int>,
            rowY: MutableList<Int>,
            currentRow: MutableList<Placeable>,
            rowWidth: IntRef,
            rowMaxHeight: IntRef,
            width: IntRef,
            height: IntRef,
            verticalSpacing: Dp
        ) {
            // Add vertical spacing between rows
            if (rows.isNotEmpty()) {
                height.element += verticalSpacing.roundToPx()
            }

            rows.add(currentRow.toList())
            rowHeights.add(rowMaxHeight.element)
            rowY.add(height.element)

            height.element += rowMaxHeight.element
            width.element = maxOf(width.element, rowWidth.element)

            currentRow.clear()
            rowWidth.element = 0
            rowMaxHeight.element = 0
        }
    }
}
