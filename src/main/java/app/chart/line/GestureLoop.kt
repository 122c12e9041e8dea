/*
 * Runs DragDetector once per gesture and maps a touch to the chart point nearest to it
 * horizontally.
 */
package app.chart.line

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chart.model.PointChange
import kotlin.math.abs

internal suspend fun PointerInputScope.GestureLoop(
    onGesture: (PointChange?) -> Unit,
    position: FloatArray,
    changes: List<PointChange>
) {
    awaitEachGesture {
        DragDetector(
            onDrag = onGesture,
            offset = position,
            changes = changes
        )
    }
}

/**
 * options must be non-empty, since minBy throws on an empty list.
 */
internal fun findNearestChange(
    offset: FloatArray,
    options: List<PointChange>,
    touchPosition: Offset,
): PointChange {
    // offset is read as the values of a Compose 4x4 Matrix, and the touch is transformed by it
    // before being compared with point positions.
    val touchOffset = Matrix(offset).map(touchPosition)

    // Among equally near points the last one wins.
    val previousOffset = options.reversed().minBy {
        // Only x counts. With points at x 0, 10 and 20 and a mapped touch at 13, the distances are
        // 13, 3 and 7, so the point at 10 is returned.
        abs(touchOffset.x - it.position.x)
    }

    val firstOffset = options.minBy {
        it.position.x
    }

    if (previousOffset == firstOffset) {
        touchOffset.x.compareTo(previousOffset.position.x)
    }

    val nextOffset = options.maxBy {
        it.position.x
    }

    if (previousOffset == nextOffset) {
        touchOffset.x > previousOffset.position.x
    }

    return previousOffset
}
