package app.ui4

import U0.S_2
import U0.T_2
import androidx.lifecycle.a0_2
import app.watch.action.Action
import collectiondetails.CertificateClick
import collectiondetails.ChartFilterSelected
import app.watch.action.CloseOptionsMenuBottomSheet
import collectiondetails.ConfirmDelete
import app.watch.action.DeleteWatch
import collectiondetails.DetailsContentState
import collectiondetails.DismissHotWatchFeedback
import app.watch.action.DismissHotWatchHint
import collectiondetails.EditPriceHintClick
import app.watch.action.EditWatch
import app.watch.action.EstimatedWorthInfoButton
import collectiondetails.FailedItemState
import collectiondetails.ImageClick
import app.watch.action.LoadedItemState
import collectiondetails.LoadingItemState
import collectiondetails.OpenProduct
import collectiondetails.RefreshItem
import collectiondetails.RetryItem
import collectiondetails.SearchParamsChange
import collectiondetails.SelectHotWatchFeedback
import app.watch.action.SelectPage
import collectiondetails.ShowHintClick
import collectiondetails.TitleChange
import app.watch.action.NormeVioItemData
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.normevio.show.details.ChartFilterTracking
import com.branerix.mobile.feature.normevio.show.details.HotWatchStateCollector
import com.branerix.mobile.feature.normevio.show.details.ItemRefreshCollector
import com.branerix.mobile.feature.normevio.show.details.ItemStateCollector
import com.branerix.mobile.feature.normevio.show.details.PriceChartCollector
import com.branerix.mobile.feature.normevio.show.details.ScreenTrackingAction
import com.branerix.mobile.feature.normevio.show.details.NormeVioItemDetailsViewModel
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestFlows
import feed.FeedItemLambdas
import feeddata.FeedData
import feeditems.FeedGridItemContent
import feedspans.FeedSpanLambdas
import flows.CollectingFlow
import grid.GridSpanLambda
import hotwatch.HotWatchFeedbackViewModel
import lists.ListIndexLambda
import app.analytics.AnalyticsTracker
import app.analytics.AuthUrlProvider
import repository.LoadItemRequest
import repository.PriceChartRequest
import repository.RefreshItemRequest
import repository.WatchCollectionRepository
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

/**
 * Each flags value reads the nine untyped fields as different things: 0 places layout parts, 1
 * routes search actions, 2 routes item-details actions, and any other value fills a feed grid. A
 * field that doesn't match its flag fails its cast with ClassCastException.
 */
class ScreenActionHandler(
    @JvmField val customListing: Any?,
    @JvmField val itemProvider: Any?,
    @JvmField val helperFactory: Any?,
    @JvmField val onClick: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val content: Any?,
    @JvmField val page: Any?,
    @JvmField val key: Any?,
    @JvmField val flags: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (flags) {
            0 -> {
                // Places the text field parts: top slot, box with leading/trailing/input/placeholder, then the slots below.
                val scope = argument as S_2
                val boxPlaceable = customListing as T_2
                val inputPlaceable = onClick as T_2
                val topPlaceable = itemProvider as T_2?
                val topHeight: Int
                if (topPlaceable != null) {
                    S_2.i(scope, topPlaceable, q1.i_2.b)
                    topHeight = topPlaceable.d
                } else {
                    topHeight = 0
                }
                val leadingPlaceable = page as T_2?
                if (leadingPlaceable != null) {
                    // The y value is centred against the box and then shifted by topHeight. With
                    // box d 56, leading d 24 and topHeight 20, it is (56 - 24) / 2 + 20 = 36; an
                    // odd difference rounds down.
                    S_2.h(scope, leadingPlaceable, 0, (boxPlaceable.d - leadingPlaceable.d) / 2 + topHeight)
                }
                val trailingPlaceable = key as T_2?
                if (trailingPlaceable != null) {
                    // x is the box's c minus the trailing c, so the trailing part's right edge
                    // meets the box's right edge.
                    S_2.h(
                        scope,
                        trailingPlaceable,
                        boxPlaceable.c - trailingPlaceable.c,
                        (boxPlaceable.d - trailingPlaceable.d) / 2 + topHeight
                    )
                }
                val inputY = (boxPlaceable.d - inputPlaceable.d) / 2 + topHeight
                // The input starts after the leading part, or at 0 without one; the placeholder
                // below reuses the same x and inputY.
                S_2.h(scope, inputPlaceable, leadingPlaceable?.c ?: 0, inputY)
                val placeholderPlaceable = helperFactory as T_2?
                if (placeholderPlaceable != null) {
                    scope.g(placeholderPlaceable, leadingPlaceable?.c ?: 0, inputY, 0.0F)
                }
                // The box passes -1.0F where the other parts placed through g pass 0.0F.
                scope.g(boxPlaceable, 0, topHeight, -1.0F)
                val belowBoxY = topHeight + boxPlaceable.d
                val supportingPlaceable = content as T_2?
                if (supportingPlaceable != null) {
                    scope.g(supportingPlaceable, 0, belowBoxY, 0.0F)
                }
                // Without a supporting part, the bottom part sits directly at belowBoxY.
                val bottomY = belowBoxY + (supportingPlaceable?.d ?: 0)
                val bottomPlaceable = onDismiss as T_2?
                if (bottomPlaceable != null) {
                    scope.g(bottomPlaceable, 0, bottomY, 0.0F)
                }
            }
            1 -> {
                val action = argument as SearchAction
                val viewModel = customListing as SearchViewModel
                val onOpenWebView = itemProvider as (Any?) -> Unit
                val onCarouselItemClick = helperFactory as (Any?) -> Unit
                val onFavoriteWatch = onClick as Mb.n_2<Any?, Any?, Any?, Any?>
                val onFilterClick = onDismiss as () -> Unit
                val onItemClick = content as Mb.n_2<Any?, Any?, Any?, Any?>
                val onSaveSearch = page as () -> Unit
                val onModelClick = key as (Any?) -> Unit
                // The view model sees every action first; callbacks and tracking run after it.
                // Actions that match no branch below stop here.
                viewModel.handleAction(action)
                if (action is RankingClick) {
                    // RankingClick and ContactSupportClick both go through onOpenWebView, the
                    // first with the view model's rankingUrl and the second with the action's own
                    // url.
                    onOpenWebView.invoke(viewModel.rankingUrl)
                } else if (action is CarouselItemClick) {
                    (viewModel.trackers.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactCarousel, SearchTrackingParams(18))
                    // The carousel event is tracked before the click is forwarded; FilterClick
                    // follows the same order.
                    onCarouselItemClick.invoke(action.item.id)
                } else if (action is ContactSupportClick) {
                    onOpenWebView.invoke(action.url)
                } else if (action is FavoriteClick) {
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
            2 -> {
                val action = argument as Action
                val onTitleChange = customListing as (Any?) -> Unit
                val viewModel = itemProvider as NormeVioItemDetailsViewModel
                val onItemEdit = helperFactory as (Any?) -> Unit
                val onImageClick = onClick as (Any?, Any?) -> Unit
                val onOpenCertificateClick = onDismiss as (Any?) -> Unit
                val onShowOffersClick = content as (Any?) -> Unit
                val onItemDelete = page as () -> Unit
                val hotWatchFeedbackViewModel = key as HotWatchFeedbackViewModel
                // Actions are checked in this order. An Action that matches none of them and is
                // not ShowHintClick throws NoWhenBranchMatchedException.
                if (action is TitleChange) {
                    onTitleChange.invoke(action.title)
                } else if (action is EditPriceHintClick) {
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactToggle, VideosTabActions(25))
                } else if (action is DeleteWatch) {
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, VideosTabActions(28))
                } else if (action == DismissHotWatchHint) {
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactHint, VideosTabActions(29))
                } else if (action is EditWatch) {
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, VideosTabActions(22))
                    onItemEdit.invoke(action.itemId)
                } else if (action is EstimatedWorthInfoButton) {
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactInfo, VideosTabActions(23))
                } else if (action is ImageClick) {
                    onImageClick.invoke(action.imageUrls, action.index)
                } else if (action is CertificateClick) {
                    onOpenCertificateClick.invoke(action.certificateUrl)
                } else if (action is OpenProduct) {
                    val trackingRepository = viewModel.tracking.repository
                    // onHint decides only which event is sent: interactHint from a hint,
                    // interactButton otherwise.
                    if (action.onHint) {
                        (trackingRepository as AnalyticsTracker)
                            .trackEvent(TrackingEventName.interactHint, VideosTabActions(26))
                    } else {
                        (trackingRepository as AnalyticsTracker)
                            .trackEvent(TrackingEventName.interactButton, VideosTabActions(27))
                    }
                    // Nothing is opened here: the url becomes a web session url flow, and its
                    // result is handled by ItemStateCollector.
                    val sessionFlow = (viewModel.sessionRepository as AuthUrlProvider).webSessionUrl(action.url)
                    dc.I_2.k(CollectingFlow(sessionFlow, ItemStateCollector(viewModel, null), 2), a0_2.j(viewModel))
                } else if (action is SearchParamsChange) {
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, VideosTabActions(20))
                    onShowOffersClick.invoke(action.searchParameters)
                } else if (action == CloseOptionsMenuBottomSheet) {
                    viewModel.showOptionsMenu.m(null, false)
                } else if (action == ConfirmDelete) {
                    // Deletion happens only on ConfirmDelete, with no tracking; DeleteWatch above
                    // only records the button event.
                    onItemDelete.invoke()
                } else if (action is RetryItem) {
                    val itemId = action.itemId
                    // The item shows LoadingItemState before its request starts. The request
                    // itself needs the screen to be in DetailsContentState, which
                    // HotWatchStateCollector receives.
                    viewModel.setItemState(itemId, LoadingItemState)
                    val contentState = viewModel.state.value as? DetailsContentState
                    if (contentState != null) {
                        val itemFlow = RequestFlows.requestFlow(
                            (viewModel.collectionRepository as WatchCollectionRepository).requests,
                            LoadItemRequest(itemId, null)
                        )
                        dc.I_2.k(
                            CollectingFlow(itemFlow, HotWatchStateCollector(viewModel, contentState, null), 2),
                            a0_2.j(viewModel)
                        )
                    }
                } else if (action is RefreshItem) {
                    // Unlike RetryItem, a refresh neither sets LoadingItemState nor needs
                    // DetailsContentState.
                    val itemFlow = RequestFlows.requestFlow(
                        (viewModel.collectionRepository as WatchCollectionRepository).requests,
                        RefreshItemRequest(action.itemId, null)
                    )
                    dc.I_2.k(CollectingFlow(itemFlow, ItemRefreshCollector(viewModel, null), 2), a0_2.j(viewModel))
                } else if (action == DismissHotWatchFeedback) {
                    hotWatchFeedbackViewModel.onFeedbackDismissed()
                } else if (action is SelectHotWatchFeedback) {
                    hotWatchFeedbackViewModel.onFeedbackSelected(action.option)
                } else if (action is ChartFilterSelected) {
                    val itemId = action.itemId
                    val filter = action.filter
                    // Prices are fetched only for a LoadedItemState whose chartData is non-null;
                    // the filter event is tracked in every case.
                    val loaded = viewModel.itemStates[itemId] as? LoadedItemState
                    if (loaded != null) {
                        val chartData = (loaded.data as NormeVioItemData).chartData
                        // Prices for the chosen range are only requested when not loaded yet.
                        if (chartData != null && chartData.pricesByRange[filter.range] == null) {
                            val chartFlow = RequestFlows.requestFlow(
                                (viewModel.collectionRepository as WatchCollectionRepository).requests,
                                PriceChartRequest(filter.range, itemId, null)
                            )
                            dc.I_2.k(
                                CollectingFlow(
                                    chartFlow,
                                    PriceChartCollector(chartData, filter, viewModel, itemId, loaded, null),
                                    2
                                ),
                                a0_2.j(viewModel)
                            )
                        }
                    }
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, ChartFilterTracking(filter, 4))
                } else if (action is SelectPage) {
                    val pageIndex = action.page
                    viewModel.currentPage = pageIndex
                    val itemStates = viewModel.itemStates
                    // Page numbers index the keys of itemStates in their iteration order. With
                    // keys [a, b, c, d] and page 2, previous is b, current is c and next is d.
                    val ids = itemStates.keys.toTypedArray()
                    // getOrNull drops neighbours past either end, so page 0 loads only current and
                    // next. With no items, only currentPage changes.
                    val previous = ids.getOrNull(pageIndex - 1)
                    val current = ids.getOrNull(pageIndex)
                    // The current page and its neighbours are kept loaded; only the current one is tracked.
                    for (id in listOfNotNull(current, previous, ids.getOrNull(pageIndex + 1))) {
                        val isCurrent = current != null && id == current
                        when (val itemState = itemStates[id]) {
                            is LoadedItemState -> {
                                // A neighbour that is already loaded is skipped. A current item
                                // that is still loading or has failed gets no screen event here.
                                if (current == null || id != current) {
                                    continue
                                }
                                val data = itemState.data as NormeVioItemData
                                // Hot watches are tracked as collectionHotWatch; all other items
                                // are tracked as collectionItem.
                                val screen = if (data.isHotWatch) TrackingScreen.collectionHotWatch else TrackingScreen.collectionItem
                                (viewModel.tracking.repository as AnalyticsTracker)
                                    .trackScreen(screen, ScreenTrackingAction(data.itemId, 1))
                            }
                            is FailedItemState, null -> {
                                // Failed or missing items go back to LoadingItemState before
                                // loading; items already loading are loaded again with no state
                                // change.
                                viewModel.setItemState(id, LoadingItemState)
                                // Only the current id passes true.
                                viewModel.loadItem(id, isCurrent)
                            }
                            LoadingItemState -> viewModel.loadItem(id, isCurrent)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    if (action != ShowHintClick) {
                        throw NoWhenBranchMatchedException()
                    }
                    (viewModel.tracking.repository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.viewHint, VideosTabActions(21))
                }
            }
            else -> {
                val scope = argument as e0.l
                // gridItems and the callbacks are handed on to FeedGridItemContent unchanged.
                val gridItems = customListing as List<Any?>
                val onHintClose = itemProvider as () -> Unit
                val onAnimationPlayed = helperFactory as (Any?) -> Unit
                val data = onClick as FeedData
                val favoritesState = onDismiss as Set<Any?>
                val onFavoriteClick = content as (Any?) -> Unit
                val onItemClick = page as (Any?) -> Unit
                val onSurveyAction = key as (Any?) -> Unit
                // The key, span and content type lambdas each index the same gridItems list, so
                // they stay aligned with size and itemContent.
                val keyFactory = FeedItemLambdas(10)
                val spanFactory = FeedSpanLambdas(13)
                val contentTypeFactory = FeedItemLambdas(11)
                val size = gridItems.size
                val itemKey = ListIndexLambda(keyFactory, gridItems, 18)
                val itemSpan = GridSpanLambda(spanFactory, gridItems, 2)
                val itemContentType = ListIndexLambda(contentTypeFactory, gridItems, 19)
                val itemContent = FeedGridItemContent(
                    gridItems, onHintClose, onAnimationPlayed, data, favoritesState,
                    onFavoriteClick, onItemClick, onSurveyAction
                )
                scope.d0(size, itemKey, itemSpan, itemContentType, x0.a_2(itemContent, true, 699646206))
            }
        }
    }
}
