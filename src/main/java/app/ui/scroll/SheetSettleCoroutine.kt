package app.ui.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import swipe.SwipeAnchorState

/**
 * Launches settling of the sheet with the given velocity.
 */
internal fun CoroutineScope.settleSheet(
    anchoredDraggableState: SwipeAnchorState<ModalBottomSheetValue>,
    velocity: Float,
) = launch {
    // Runs in a new coroutine; the returned Job can cancel settling.
    anchoredDraggableState.settle(velocity)
}
