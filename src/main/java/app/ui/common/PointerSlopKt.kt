/*
 * Waits for one pointer's horizontal movement to build up past the touch slop, then passes the
 * movement beyond the slop to onDrag. It returns that change if onDrag consumed it. It returns
 * null if another handler consumes the change first or if every pointer is lifted. Mouse input
 * uses the slop multiplied by slopScale.
 */
package app.ui.common

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import kotlin.math.abs
import kotlin.math.sign

suspend fun AwaitPointerEventScope.awaitDragSlop(
    pointerId: PointerId,
    pointerType: PointerType,
    onDrag: (PointerInputChange, Float) -> Unit,
): PointerInputChange? {
    // Returns null at once unless the pointer is pressed in the current event.
    val down = currentEvent.changes.firstOrNull { it.id == pointerId }?.takeIf { it.pressed } ?: return null
    val slop = if (pointerType == PointerType.Mouse) {
        viewConfiguration.touchSlop * slopScale
    } else {
        viewConfiguration.touchSlop
    }.toFloat()

    // When the tracked pointer is lifted, follow another pointer that is still pressed
    var pointerId = pointerId
    var initialDelta = 0f
    do {
        val event = awaitPointerEvent()
        val dragEvent = event.changes.firstOrNull { it.id == pointerId }!!
        if (dragEvent.isConsumed) {
            return null
        } else if (dragEvent.changedToUpIgnoreConsumed()) {
            // Tracking moves to the first pointer that is still pressed, and with none left the
            // drag is abandoned.
            val newPointerId = event.changes.firstOrNull { it.pressed }?.id
            if (newPointerId == null) {
                return null
            } else {
                pointerId = newPointerId
            }
        } else {
            val offset = dragEvent.position.x - dragEvent.previousPosition.x
            initialDelta += offset

            // Below the slop, it waits for the Final pass so that other handlers can consume the
            // change first.
            if (abs(initialDelta) < slop) {
                awaitPointerEvent(PointerEventPass.Final)
                if (dragEvent.isConsumed) {
                    return null
                }
            } else {
                // Only the excess over the slop is reported, so a slop of 8 and an accumulated -11
                // gives -3.
                val dragAmount = initialDelta - sign(initialDelta) * slop

                onDrag(dragEvent, dragAmount)
                if (dragEvent.isConsumed) {
                    return dragEvent
                } else {
                    // If onDrag did not consume the change, the accumulation restarts and the slop
                    // must be crossed again.
                    initialDelta = 0f
                }
            }
        }
    } while (true)
}

val slopScale: Float = 0.125.toFloat() / 18
