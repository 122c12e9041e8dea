package app.dispatch

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import app.chart.line.PointerChangeTracker
import kotlin.jvm.internal.Ref

/**
 * A long press of [timeoutMillis]: the latest change of the pressed pointer when it is still down
 * once the time has run out, or null when it goes up, is consumed or leaves the bounds before.
 */
suspend fun AwaitPointerEventScope.awaitPointerEventTimeout(
    pointerId: PointerId,
    timeoutMillis: Long,
): PointerInputChange? {
    if (currentEvent.isPointerReleased(pointerId)) return null
    val initialDown = currentEvent.changes.firstOrNull { it.id == pointerId } ?: return null
    val trackedChange = Ref.ObjectRef<PointerInputChange>().apply { element = initialDown }
    val resultChange = Ref.ObjectRef<PointerInputChange?>()
    return try {
        withTimeout(timeoutMillis) { PointerChangeTracker(trackedChange, resultChange) }
        null
    } catch (_: PointerEventTimeoutCancellationException) {
        resultChange.element ?: initialDown
    }
}
