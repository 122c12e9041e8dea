// Cases of ScreenActionHandler that nothing in the code constructs; kept out of the build.
package app.ui4

import androidx.compose.ui.layout.Placeable
import com.branerix.mobile.model.domain.TrackingEventName
import feed.FeedItemLambdas
import feeddata.FeedData
import feeditems.FeedGridItemContent
import feedspans.FeedSpanLambdas
import grid.GridSpanLambda
import lists.ListIndexLambda
import app.analytics.AnalyticsTracker
import app.marker.CarouselItemClick
import app.marker.ContactSupportClick
import app.marker.FavoriteClick
import searchactions.FilterClick
import app.marker.ItemClick
import app.marker.ModelClick
import searchactions.RankingClick
import searchactions.SaveSearchClick
import searchactions.SearchAction
import app.search2.SearchViewModel
import searchtracking.SearchTrackingParams
import U0.h
import U0.i
import androidx.compose.ui.unit.IntOffset

/**
 * flags chooses one of three handlers for the single argument. 0 places the text field parts, 1
 * dispatches a search action, and any other value emits the feed grid items.
 */
private class ScreenActionHandlerUnused(val flags: Int) {
    fun invoke(argument: Any?) {
        when (flags) {
            0 -> {
                // Places the text field parts: top slot, box with leading/trailing/input/placeholder, then the slots below.
                val scope = argument as Placeable.PlacementScope
                val boxPlaceable = customListing as Placeable
                val inputPlaceable = onClick as Placeable
                val topPlaceable = itemProvider as Placeable?
                val topHeight: Int
                // Without a top slot, topHeight is 0, so the box and every slot after it start at
                // y 0.
                if (topPlaceable != null) {
                    Placeable.PlacementScope.i(scope, topPlaceable, IntOffset.b)
                    topHeight = topPlaceable.d
                } else {
                    topHeight = 0
                }
                val leadingPlaceable = page as Placeable?
                if (leadingPlaceable != null) {
                    // The y value is half the difference between the box's d and the slot's d,
                    // plus topHeight. With box d 56, leading d 24 and topHeight 20, that gives 16
                    // + 20 = 36.
                    Placeable.PlacementScope.h(scope, leadingPlaceable, 0, (boxPlaceable.d - leadingPlaceable.d) / 2 + topHeight)
                }
                val trailingPlaceable = key as Placeable?
                if (trailingPlaceable != null) {
                    // The x value is the box's c minus the slot's c, and the y value follows the
                    // same rule as for the leading slot.
                    Placeable.PlacementScope.h(
                        scope,
                        trailingPlaceable,
                        boxPlaceable.c - trailingPlaceable.c,
                        (boxPlaceable.d - trailingPlaceable.d) / 2 + topHeight
                    )
                }
                // The input and the placeholder share inputY, and both start at the leading slot's
                // c, or at 0 when there is no leading slot.
                val inputY = (boxPlaceable.d - inputPlaceable.d) / 2 + topHeight
                Placeable.PlacementScope.h(scope, inputPlaceable, leadingPlaceable?.c ?: 0, inputY)
                val placeholderPlaceable = helperFactory as Placeable?
                if (placeholderPlaceable != null) {
                    scope.g(placeholderPlaceable, leadingPlaceable?.c ?: 0, inputY, 0.0F)
                }
                // The box is placed at topHeight with -1.0F as the last argument, while the other
                // g calls pass 0.0F.
                scope.g(boxPlaceable, 0, topHeight, -1.0F)
                // The slots below the box start at topHeight plus the box's d.
                val belowBoxY = topHeight + boxPlaceable.d
                val supportingPlaceable = content as Placeable?
                if (supportingPlaceable != null) {
                    scope.g(supportingPlaceable, 0, belowBoxY, 0.0F)
                }
                // The bottom slot moves down by the supporting slot's d only when that slot
                // exists. With topHeight 20, box d 56 and supporting d 16, it lands at 92.
                val bottomY = belowBoxY + (supportingPlaceable?.d ?: 0)
                val bottomPlaceable = onDismiss as Placeable?
                if (bottomPlaceable != null) {
                    scope.g(bottomPlaceable, 0, bottomY, 0.0F)
                }
            }
            1 -> {
                val action = argument as SearchAction
                val viewModel = customListing as SearchViewModel
                val onOpenWebView = itemProvider as (Any?) -> Unit
                val onCarouselItemClick = helperFactory as (Any?) -> Unit
                val onFavoriteWatch = onClick as Function3<Any?, Any?, Any?, Any?>
                val onFilterClick = onDismiss as () -> Unit
                val onItemClick = content as Function3<Any?, Any?, Any?, Any?>
                val onSaveSearch = page as () -> Unit
                val onModelClick = key as (Any?) -> Unit
                // The view model handles every action first, and the branches below only add
                // tracking and callbacks. Actions of other types stop after the view model.
                viewModel.handleAction(action)
                if (action is RankingClick) {
                    // RankingClick opens the view model's rankingUrl through the web view
                    // callback, while ContactSupportClick opens the action's own url through the
                    // same callback.
                    onOpenWebView.invoke(viewModel.rankingUrl)
                } else if (action is CarouselItemClick) {
                    (viewModel.trackers.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactCarousel, SearchTrackingParams(18))
                    // Carousel and filter clicks are tracked before their callback runs, each with
                    // its own event name and SearchTrackingParams value.
                    onCarouselItemClick.invoke(action.item.id)
                } else if (action is ContactSupportClick) {
                    onOpenWebView.invoke(action.url)
                } else if (action is FavoriteClick) {
                    // Favourite and item clicks pass the same three values to their own callbacks:
                    // the watch id, the search hash and the click position.
                    onFavoriteWatch.invoke(action.watch.id, action.searchHash, action.clickPosition)
                } else if (action is FilterClick) {
                    (viewModel.trackers.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactFilter, SearchTrackingParams(19))
                    onFilterClick.invoke()
                } else if (action is ItemClick) {
                    onItemClick.invoke(action.watch.id, action.searchHash, action.clickPosition)
                } else if (action is SaveSearchClick) {
                    onSaveSearch.invoke()
                } else if (action is ModelClick) {
                    onModelClick.invoke(action.modelParameters)
                }
            }
            else -> {
                val scope = argument as e0.l
                val gridItems = customListing as List<Any?>
                val onHintClose = itemProvider as () -> Unit
                val onAnimationPlayed = helperFactory as (Any?) -> Unit
                val data = onClick as FeedData
                val favoritesState = onDismiss as Set<Any?>
                val onFavoriteClick = content as (Any?) -> Unit
                val onItemClick = page as (Any?) -> Unit
                val onSurveyAction = key as (Any?) -> Unit
                // The key and content-type lambdas come from FeedItemLambdas 10 and 11, and the
                // span lambda from FeedSpanLambdas 13. Each is wrapped together with gridItems
                // below.
                val keyFactory = FeedItemLambdas(10)
                val spanFactory = FeedSpanLambdas(13)
                val contentTypeFactory = FeedItemLambdas(11)
                val size = gridItems.size
                val itemKey = ListIndexLambda(keyFactory, gridItems, 18)
                val itemSpan = GridSpanLambda(spanFactory, gridItems, 2)
                val itemContentType = ListIndexLambda(contentTypeFactory, gridItems, 19)
                // The item content captures the list, the feed data, the favourites set and every
                // callback taken from the fields.
                val itemContent = FeedGridItemContent(
                    gridItems, onHintClose, onAnimationPlayed, data, favoritesState,
                    onFavoriteClick, onItemClick, onSurveyAction
                )
                // gridItems.size is passed as the count, along with the three per-item lambdas and
                // the wrapped content.
                scope.d0(size, itemKey, itemSpan, itemContentType, x0.a_2(itemContent, true, 699646206))
            }
        }
    }
}
