/*
 * Runs a pointer-input handler as a suspend function object taking the coroutine scope it runs in.
 * On each invocation, `invoke` packs the stored swipe state, direction settings and float states
 * into a new DragSettleAction, together with the scope it was given. It then hands that action and
 * the stored pointer input scope to `Z.l0_2.f`.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState

/**
 * Apart from `pointerInputScope`, every field is only forwarded unchanged into DragSettleAction.
 */
class PointerInputCoroutine(
    val pointerInputScope: PointerInputScope,
    val swipeableState: MutableState<*>,
    val enabled: Boolean,
    val orientation: Int,
    val reverseDirection: D.j_2,
    val itemWidth: MutableFloatState,
    val density: MutableState<*>,
    val singlePointerDragManager: MutableFloatState,
    val velocityTracker: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope passed in, not a stored one, goes into the action, so the action works
     * with the caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the drag handling inside the pointer input scope
        Z.l0_2.f(
            pointerInputScope,
            DragSettleAction(
                swipeableState,
                enabled,
                orientation,
                reverseDirection,
                itemWidth,
                scope,
                density,
                singlePointerDragManager,
                velocityTracker,
            ),
        )
    }
}
