package pointer

import androidx.compose.ui.input.pointer.PointerInputChange

/** One pointer's change in a pointer event. */
typealias PointerEventData = PointerInputChange

/** When the change happened, in uptime milliseconds. */
val PointerEventData.timestamp: Long
    get() = uptimeMillis
