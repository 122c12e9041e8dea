/*
 * Holds composable blocks for the videos tab grid, each built from a content lambda, a false flag
 * and a fixed integer key.
 */
package com.branerix.mobile.feature.explore.youtube;

import composeinternal.ComposableLambdaBlock;

public abstract class VideosTabComposables {
    /**
     * itemContent wraps the HeaderItem lambda and emptyContent wraps the FooterItem lambda; both
     * are built once when the class loads and are shared by every caller.
     */
    public static final ComposableLambdaBlock itemContent = new ComposableLambdaBlock(YoutubeGridItemContent.HeaderItem, false, -1063331594);
    public static final ComposableLambdaBlock emptyContent = new ComposableLambdaBlock(YoutubeGridItemContent.FooterItem, false, 167536607);

    static {
        // Built here but not kept in any field
        new ComposableLambdaBlock(YoutubeTabContent.PlaceholderGridContent, false, 703680242);
        new ComposableLambdaBlock(YoutubeTabContent.ItemListContent, false, -1426220907);
        new ComposableLambdaBlock(YoutubeTabContent.SubtitleContent, false, 909295588);
    }
}
