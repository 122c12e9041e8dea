/*
 * Keeps one composable block, built once at class load around the TitleContent lambda with a fixed
 * key.
 */
package com.branerix.mobile.feature.explore.youtube;

import composeinternal.ComposableLambdaBlock;

public abstract class VideosTabLambdas {
    public static final ComposableLambdaBlock content = new ComposableLambdaBlock(YoutubeTabContent.TitleContent, false, 511036926);
}
