package app.pointer.lambda

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for the next down event that comes at least 40 ms after [state].
 */
internal class TapTimeoutSuspend(val state: PointerInputChange) {

    suspend fun AwaitPointerEventScope.run(): PointerInputChange {
        // Downs earlier than 40 ms after the reference change are skipped, and waiting continues.
        val longPressTimeout = state.uptimeMillis + 40L
        var event: PointerInputChange
        do {
            event = awaitFirstDown()
        } while (event.uptimeMillis < longPressTimeout)
        return event
    }
}
