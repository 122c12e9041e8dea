package app.feed.action;

import app.ui.text.ButtonTextStyle;

/**
 * Exposes a title, a subtitle and a ButtonTextStyle icon; declares getters only.
 */
public interface FeedItemContent {
    String getTitle();

    String getSubtitle();

    ButtonTextStyle getIcon();
}
