package com.branerix.mobile.feature.explore.youtube;

/**
 * Source of an entry in the videos list
 */
public interface ListItemSource {
    /**
     * May return null, as EmptyListItem does for loading placeholders.
     */
    YouTubeVideoContent getItem();
}
