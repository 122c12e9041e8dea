package app.dispatch

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/**
 * True when the pointer with the given id goes up in this event; false when it is still pressed
 * or not part of the event.
 */
fun PointerEvent.isPointerReleased(id: PointerId): Boolean =
    changes.firstOrNull { it.id == id }?.changedToUpIgnoreConsumed() ?: false
