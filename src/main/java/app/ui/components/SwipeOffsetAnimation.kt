/*
 * Turns a horizontal drag into a target offset stored in shared state, then suspends until the
 * press ends. If the gesture is cancelled instead, the offset is reset to zero.
 */
package app.ui.components

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class SwipeOffsetAnimation(
    private val isExitAnimation: Boolean,
    private val fullWidth: Int,
    private val targetState: MutableState<Float?>,
    private val startingSwipeOffset: State<Number>
) {
    suspend fun run(pressScope: PressGestureScope, dragAmount: Offset) {
        // For an exit animation the drag is measured from the far edge. With fullWidth 400 and
        // drag x 150, that gives 250.
        val currentOffset = if (isExitAnimation) fullWidth - dragAmount.x else dragAmount.x
        // The offset is relative to where the swipe started. A starting offset of 50 turns 250
        // into 200.
        targetState.value = currentOffset - startingSwipeOffset.value.toFloat()
        try {
            // Waits for the press to end; a cancelled gesture resets the offset.
            pressScope.awaitRelease()
        } catch (e: GestureCancellationException) {
            targetState.value = 0f
        }
    }
}
