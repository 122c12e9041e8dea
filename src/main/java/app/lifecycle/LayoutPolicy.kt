/*
 * Measures children in one of two modes chosen by kind. In kind 0, the first two children are
 * measured only to record the taller height in a shared MutableIntState, and the layout takes zero
 * size without placing anything. Any other kind asks the source function for one rect per child
 * and places each child inside its rect, on a layout that fills the maximum constraints.
 */
package app.lifecycle

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor
import kotlin.math.roundToInt
import androidx.compose.runtime.MutableIntState

class LayoutPolicy(val source: Any, val kind: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        if (kind == 0) {
            // Kind 0 needs at least two children; both are measured under the incoming
            // constraints.
            val first = measurables.first().measure(constraints)
            val second = measurables[1].measure(constraints)
            val max = maxOf(first.height, second.height)
            (source as MutableIntState).intValue = max
            return layout(0, 0) {}
        }
        val provider = source as (() -> List<Rect?>?)
        val rects = provider()
        // Each non-null rect measures the child at the same index and places it at the rect's rounded top-left corner.
        val placements = rects?.mapIndexedNotNull { i, rect ->
            rect?.let {
                // Bounds are floored and positions rounded. For example, a rect at left 3.5 and
                // top 2.4 with width 10.7 and height 5.9 gives maximum constraints of 10 by 5,
                // placed at (4, 2).
                val placeable = measurables[i].measure(Constraints(maxWidth = floor(it.width).toInt(), maxHeight = floor(it.height).toInt()))
                val offset = IntOffset(it.left.roundToInt(), it.top.roundToInt())
                placeable to offset
            }
        }
        // A null list places nothing, and a null rect leaves its child unmeasured and unplaced.
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placements?.forEach { (placeable, position) ->
                placeable.place(position)
            }
        }
    }
}
