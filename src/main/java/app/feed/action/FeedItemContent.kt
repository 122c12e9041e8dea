package app.feed.action

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Exposes a title, a subtitle and an ImageVector icon; declares getters only.
 */
interface FeedItemContent {
    val title: String

    val subtitle: String?

    val icon: ImageVector
}
