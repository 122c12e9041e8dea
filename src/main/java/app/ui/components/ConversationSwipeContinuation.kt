package app.ui.components

import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CancellationException

/**
 * Runs the action for the position the conversation row settled in. The mark-read action also
 * animates the row back to [SwipeValue.Default].
 */
internal suspend fun ConversationSwipeContinuation(
    swipeState: DraggableAnchorsState<SwipeValue>,
    onPrimaryToggled: (Boolean) -> Unit,
    archived: Boolean,
    onSecondaryToggled: (Boolean) -> Unit,
    unread: Boolean,
) {
    // Only a settled anchor triggers an action; Default runs nothing.
    when (swipeState.currentValue) {
        SwipeValue.Default -> Unit

        // The archive toggle leaves the row where it settled; only the End action animates back.
        SwipeValue.CenterEnd -> {
            onPrimaryToggled(!archived)
        }

        SwipeValue.End -> {
            // The toggle fires before the settle animation, so it has already run if the animation
            // is cancelled.
            onSecondaryToggled(!unread)
            try {
                // Reusing the last velocity lets the return continue at the speed of the release.
                swipeState.anchoredState.animateTo(
                    SwipeValue.Default,
                    swipeState.anchoredState.lastVelocity,
                )
            } catch (cancellation: CancellationException) {
                // A cancelled settle animation still leaves the row at rest before rethrowing.
                swipeState.snapTo(SwipeValue.Default)
                throw cancellation
            }
        }
    }
}
