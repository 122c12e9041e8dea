/*
 * Decides whether a multi-touch gesture has moved past a slop by multiplying each event's zoom
 * into a running total and adding up its pan.
 */
package app.pointer.lambda

import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.math.abs

class GestureTracker(val slop: Float) {
    var zoom = 1f
    var pan = Offset.Zero
    var consumed = false

    // Accumulates zoom and pan until either motion exceeds the slop; stays true afterwards.
    fun checkSlop(event: PointerEvent): Boolean {
        if (consumed) {
            return true
        }
        zoom *= event.calculateZoom()
        pan += event.calculatePan()
        // Zoom is turned into pixels through the previous centroid size: zoom 1.1 with size 200
        // gives 20, which is past a slop of 18.
        val zoomMotion = abs(1 - zoom) * event.calculateCentroidSize(useCurrent = false)
        val panMotion = pan.getDistance()
        consumed = zoomMotion > slop || panMotion > slop
        return consumed
    }
}
