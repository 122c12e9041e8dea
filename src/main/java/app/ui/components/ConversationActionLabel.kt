/*
 * Draws the action revealed behind a swiped conversation row: a full-width box whose alignment
 * follows the swipe state, holding an icon and label. The label's color and text depend on which
 * action the swipe reached and on the row's current archived or unread flag.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Icon and label of the action revealed behind a swiped conversation row: archive or unarchive,
 * and mark as read or unread. Other states show nothing.
 */
@Composable
fun ConversationActionLabel(
    swipeState: SwipeAction,
    archived: Boolean,
    unread: Boolean,
) {
    // Alignment is taken from the swipe state itself through contentAlignment().
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = swipeState.contentAlignment(),
    ) {
        when (swipeState) {
            SwipeAction.Archive -> {
                val failure = BackgroundColors.warning
                // The text offers the opposite of the current state, so an archived row shows
                // unarchive and any other row shows archive.
                val text = if (archived) {
                    translate("messages.conversations.action.unarchive")
                } else {
                    translate("messages.conversations.action.archive")
                }
                IconWithLabel(failure, text)
            }

            SwipeAction.ToggleRead -> {
                val failure = BackgroundColors.success
                // In the same way, an unread row offers mark read and a read row offers mark
                // unread.
                val text = if (unread) {
                    translate("messages.conversations.action.markRead")
                } else {
                    translate("messages.conversations.action.markUnread")
                }
                IconWithLabel(failure, text)
            }

            else -> Unit
        }
    }
}
