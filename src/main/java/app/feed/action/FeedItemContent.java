package app.feed.action;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Exposes a title, a subtitle and an ImageVector icon; declares getters only.
 */
public interface FeedItemContent {
    String getTitle();

    String getSubtitle();

    ImageVector getIcon();
}
