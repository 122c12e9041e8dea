/*
 * Runs drag detection in a pointer input scope. It hands detectDrags a DragHandlerCoroutine built
 * from enabled, orientation, indication and contentPadding, and a StateActionLambda over
 * itemsCount, state and currentAnimation.
 */
package app.ui.components

import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.SheetSwipeState
import gestures.detectDrags
import handlers.StateActionLambda
import runtime.MutableValue
import runtime.State
import scopes.LaunchScope

internal class PointerInputCoroutine3(
    private val enabled: Boolean,
    private val orientation: Int,
    private val indication: MutableValue,
    private val contentPadding: State<*>,
    private val itemsCount: LaunchScope,
    private val state: SheetSwipeState,
    private val currentAnimation: State<*>
) {
    suspend fun run(pointerInputScope: PointerInputScope) {
        // Builds both handlers anew on each run; they capture the State objects themselves, not
        // values read here.
        detectDrags(
            pointerInputScope,
            null,
            DragHandlerCoroutine(enabled, orientation, indication, contentPadding, null),
            StateActionLambda(itemsCount, state, currentAnimation, 5),
            3
        )
    }
}
