/*
 * Renders a YouTube item as a composable callback: invoking it hands the stored item and click
 * handler to one of two renderers, chosen by caseIndex.
 */
package com.branerix.mobile.feature.explore.youtube

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import videocard.VideoCard

class YouTubeItemContentLambda(
    val uiDataItem: YouTubeItem,
    val onVideoClick: Function1<*, *>,
    val changed: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        val newFlags = updateChangedFlags(changed or 1)
        // Zero renders VideoCard.card; any other value renders ItemContent.videoItem.
        when (caseIndex) {
            0 -> VideoCard.card(uiDataItem, onVideoClick, composer, newFlags)
            else -> ItemContent.videoItem(uiDataItem, onVideoClick, composer, newFlags)
        }
    }
}
