/*
 * Waits for a press, then calls awaitPointerEventTimeout with the press id and 200. Only when that
 * returns a change does it report the nearest chart point, again on each horizontal drag step, and
 * finally null.
 */
package app.chart.line

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.chart.model.PointChange
import app.dispatch.awaitPointerEventTimeout

internal suspend fun AwaitPointerEventScope.DragDetector(
    onDrag: (PointChange?) -> Unit,
    offset: FloatArray,
    changes: List<PointChange>,
) {
    val down = awaitFirstDown()
    val up = awaitPointerEventTimeout(down.id, 200L)

    if (up != null) {
        onDrag(
            findNearestChange(
                offset = offset,
                options = changes,
                touchPosition = up.position
            )
        )

        horizontalDrag(up.id) {
            onDrag(
                findNearestChange(
                    offset = offset,
                    options = changes,
                    touchPosition = it.position
                )
            )
        }

        // Reached whether horizontalDrag ended by release or by cancellation, so the caller always
        // learns that the drag is over.
        onDrag(null)
    }
}
