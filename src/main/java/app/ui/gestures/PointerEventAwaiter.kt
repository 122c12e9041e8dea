/*
 * Calls onDragStart once for each pointer event read in the Initial pass, with true when the event
 * is not from a mouse. The loop has no exit of its own.
 */
package app.ui.gestures

import androidx.compose.ui.input.pointer.b_2
import input.PointerEventPass

internal class PointerEventAwaiter(
    private val onDragStart: (Boolean) -> Unit
) : suspend (b_2) -> Unit {
    override suspend fun invoke(view: b_2) {
        view.Q0 {
            var pointerEvent = c(PointerEventPass.Initial)
            while (true) {
                onDragStart(!PointerEventUtils.isMouse(pointerEvent))
                pointerEvent = c(PointerEventPass.Initial)
            }
        }
    }
}
