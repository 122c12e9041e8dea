/*
 * Each loop pass awaits an event on the Main pass, then that event on the Final pass, so
 * consumption by other handlers shows up before the tracked change is updated. The local
 * multiFingerDetected flag is the only exit signal. It is set by checksFlags, by a consumed change
 * in the Final pass, or when no pointer is left pressed.
 */
package app.chart.line

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import app.dispatch.isPointerReleased
import kotlin.jvm.internal.Ref

/**
 * Follows [trackedChange] across pointer events, handing it over to another pressed pointer
 * when it is released, and keeps the latest change of the tracked pointer in [resultChange].
 * Returns once all pointers are up, a change is consumed or out of bounds, or no pointer
 * is left pressed.
 */
internal suspend fun AwaitPointerEventScope.PointerChangeTracker(
    trackedChange: Ref.ObjectRef<PointerInputChange>,
    resultChange: Ref.ObjectRef<PointerInputChange?>,
) {
    var multiFingerDetected = false

    // True when every change is an up, or when any change is consumed or lies outside size widened
    // by extendedTouchPadding.
    fun checksFlags(pointerEvent: PointerEvent): Boolean {
        val allUp = pointerEvent.changes.all { it.changedToUpIgnoreConsumed() }
        val flags = pointerEvent.changes.any {
            it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding)
        }
        return allUp || flags
    }

    var pointerEvent = awaitPointerEvent(PointerEventPass.Main)

    if (
        checksFlags(pointerEvent)
    ) {
        multiFingerDetected = true
    }

    var finalEvent = awaitPointerEvent(PointerEventPass.Final)
    // Even when the first event already set the flag, the body runs once, so resultChange still
    // receives that event's change before the loop stops.
    do {
        for (change in finalEvent.changes) {
            if (change.isConsumed) {
                multiFingerDetected = true
                // This break only leaves the for loop; the do loop stops at the flag check below.
                break
            }
        }
        if (
            pointerEvent.isPointerReleased(trackedChange.element.id)
        ) {
            // Hand-over: if pointers A and B are down and A lifts, B becomes both the tracked
            // change and the result.
            val isOnlyPressedDown = pointerEvent.changes.firstOrNull {
                it.pressed
            }

            if (isOnlyPressedDown != null) {
                trackedChange.element = isOnlyPressedDown
                resultChange.element = isOnlyPressedDown
            } else {
                multiFingerDetected = true
            }
        } else {
            // Null when this event carries no change for the tracked id.
            resultChange.element = pointerEvent.changes.firstOrNull {
                it.id == trackedChange.element.id
            }
        }

        if (multiFingerDetected) {
            break
        }

        pointerEvent = awaitPointerEvent(PointerEventPass.Main)
        if (
            checksFlags(pointerEvent)
        ) {
            multiFingerDetected = true
        }

        finalEvent = awaitPointerEvent(PointerEventPass.Final)
    } while (true)
}
