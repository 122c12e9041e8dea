package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.branerix.mobile.feature.explore.youtube.YouTubeTeaserContent
import com.branerix.mobile.feature.explore.youtube.YouTubeVideoContent
import com.branerix.mobile.model.state.VideosState
import app.lanlaza.FeedStateSeed as FeedData
import app.lanlaza.FeedHintItem as FeedHeaderItem
import app.lanlaza.FeedSurveyItem as FeedRatingItem
import app.ui.components.ScrollDirection
import sheet.headerBottomInset
import sheet.headerTopInset
import app.youtube.model.YouTubeVideo

/**
 * A no-argument lambda that runs one of several captured UI actions and returns its result.
 */
@OptIn(ExperimentalFoundationApi::class)
class CompositeActionLambda : () -> Any? {
    /**
     * kind chooses which action invoke runs and what it returns: Unit for the side-effect action of
     * kind 1, or a built list for kind 3 and any unlisted value. Kinds 0, 2, 4 and 5, which nothing
     * constructs, are in CompositeActionLambdaUnused.kt.
     */
    val kind: Int
    /**
     * fourth is declared before third, but the constructor for kind 3 stores the click callback
     * in fourth by name.
     */
    val first: Any?
    val second: Any?
    val fourth: Any?
    val third: Any?

    constructor(
        uiState: VideosState.Content,
        showTeaserState: State<Boolean>,
        onTeaserClick: () -> Unit,
        onTeaserClose: () -> Unit,
    ) {
        kind = 3
        first = uiState
        second = showTeaserState
        fourth = onTeaserClick
        third = onTeaserClose
    }

    /**
     * Used for kind 1 and any other value. The caller must put each value into the slot that
     * branch casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val headerContentPlaceable = second as Placeable
                val measureScope = third as SubcomposeMeasureScope
                val anchoredDraggableState = fourth as AnchoredDraggableState<ScrollDirection>
                // For example, a maxHeight of 800 px with a 600 px header leaves 200 px.
                val availableHeight = (first as Constraints).maxHeight - headerContentPlaceable.height
                // The bottom inset is also taken off the partially expanded offset when the space left is too small.
                val reserveBottomInset = with(measureScope) {
                    // Each inset is truncated to whole pixels before summing, so the threshold can
                    // be up to 1 px below the exact sum.
                    availableHeight < headerTopInset.toPx().toInt() + headerBottomInset.toPx().toInt()
                }
                // For example, a 600 px header with a 40 px top inset gives 560. With a 20 px
                // bottom inset reserved it gives 540.
                val partiallyExpandedOffset = with(measureScope) {
                    headerContentPlaceable.height - headerTopInset.toPx() -
                        (if (reserveBottomInset) headerBottomInset.toPx() else 0f)
                }
                // Passing the current targetValue keeps the state aimed at the same anchor after
                // the offsets move.
                anchoredDraggableState.updateAnchors(
                    DraggableAnchors {
                        ScrollDirection.Expanded at 0f
                        ScrollDirection.PartiallyExpanded at partiallyExpandedOffset
                    },
                    anchoredDraggableState.targetValue,
                )
                Unit
            }
            3 -> {
                val uiState = first as VideosState
                val showTeaserState = second as State<Boolean>
                val onTeaserClick = fourth as () -> Unit
                val onTeaserClose = third as () -> Unit
                // Any VideosState other than Content throws ClassCastException here.
                val content = uiState as VideosState.Content
                val items = content.videos.map<YouTubeVideo, Any> { YouTubeVideoContent(it) }.toMutableList()
                // Requiring at least 3 videos keeps index 3 within bounds. With exactly 3 videos,
                // the teaser is appended last.
                if (showTeaserState.value && items.size >= 3) {
                    items.add(3, YouTubeTeaserContent(content.subscriberCountHeadline, onTeaserClick, onTeaserClose))
                }
                items
            }
            else -> {
                val data = first as FeedData
                val ratingIndex = fourth as State<Int>
                buildList<Any> {
                    addAll(data.items)
                    // The check keeps the insert within bounds. An index equal to the size
                    // appends; for example, 5 items with index 2 put the rating third.
                    if (data.items.size >= ratingIndex.value) {
                        val ratingItem = second as FeedRatingItem?
                        if (ratingItem != null) {
                            add(ratingIndex.value, ratingItem)
                        }
                    }
                    // The header is inserted after the rating, so the rating index counts from the
                    // data items, and the rating's final position ends up one higher.
                    val headerItem = third as FeedHeaderItem?
                    if (headerItem != null) {
                        add(0, headerItem)
                    }
                }
            }
        }
    }
}
