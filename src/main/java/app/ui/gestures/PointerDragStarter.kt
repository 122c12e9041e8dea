/*
 * Runs a gesture loop in which each gesture waits for the first down and passes it to the mouse
 * handler or the touch handler. The state holder is created once, outside the loop, so it lasts
 * across gestures.
 */
package app.ui.gestures

import androidx.compose.ui.input.pointer.b_2
import app.layout.LayoutNodes
import gesture.PointerEventLoop
import scroll.ScrollState
import state.StateHolder

internal class PointerDragStarter(
    private val pointerInputNode: PointerInputNode,
    private val scrollState: ScrollState
) : suspend (b_2) -> Unit {
    override suspend fun invoke(inputContext: b_2) {
        val touchSlop = LayoutNodes.requireLayoutNode(inputContext).viewConfiguration

        val clicksCounter = StateHolder(touchSlop)
        PointerEventLoop.forEachGesture(inputContext) {
            val change = PointerEventUtils.awaitDown(this)
            // mouse event with a pressed button and no consumed changes
            if (PointerEventUtils.isMouse(change) && (change.buttons and 33) != 0 && change.changes.none { it.isConsumed() }) {
                PointerEventUtils.handleMouseGesture(this, pointerInputNode, clicksCounter, change)
            } else if (!PointerEventUtils.isMouse(change)) {
                PointerEventUtils.handleTouchGesture(this, scrollState, change)
            }
        }
    }
}
