package app.databinding

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

/**
 * The views of the discover layout: the hint, the tab row, the feed-ready hint and the
 * recommendations above the content that shows the current tab.
 */
class DiscoverBinding(
    val composeHint: ComposeView,
    val composeTabs: ComposeView,
    val composeFeedReadyHint: ComposeView,
    val composeRecommendations: ComposeView,
    val content: ViewGroup,
)
