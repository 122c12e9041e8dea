package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * A swipe background whose opacity grows with drag distance, shown behind the action label.
 */
private class ProgressSliderContent(
    private val isEnabled: Boolean,
    private val isActive: Boolean,
) : @Composable (SwipeAction, Float?) -> Unit {

    @Composable
    override fun invoke(
        state: SwipeAction,
        progressPx: Float?,
    ) {
        val backgroundColor = LocalColors.current.background
        val thresholdPx = with(LocalDensity.current) { SwipeThreshold.toPx() }
        // The fraction is capped at 1: with a 100px threshold, 40px gives 0.4 and 150px gives 1.
        // Null progress gives full opacity.
        val progressFraction = if (progressPx != null) {
            (progressPx.coerceAtMost(thresholdPx) / thresholdPx)
        } else {
            1f
        }

        Surface(
            color = backgroundColor.copy(alpha = progressFraction),
            contentColor = contentColorFor(backgroundColor),
        ) {
            // isEnabled is passed as archived and isActive as unread.
            ConversationActionLabel(
                swipeState = state,
                archived = isEnabled,
                unread = isActive,
            )
        }
    }
}
