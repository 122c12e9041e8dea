/*
 * Supplies one shared list entry whose getItem returns null, used to fill the videos list while it
 * loads.
 */
package com.branerix.mobile.feature.explore.youtube;

/**
 * Placeholder item for loading state
 */
public final class EmptyListItem implements ListItemSource {
    public static final EmptyListItem INSTANCE = new EmptyListItem();

    @Override
    public final YouTubeVideoContent getItem() {
        return null;
    }
}
