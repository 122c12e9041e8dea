/*
 * Turns actions from the item details screen into effects. With flags 2 the argument is read as an
 * Action, and the untyped fields are cast to callbacks, the details view model and the feedback
 * controller. An if-else chain on the action's type then invokes a callback, records a tracking
 * event through the view model's tracker, changes view model state, or starts a request. Each
 * request branch builds a flow, wraps it in CollectingFlow with a lambda that hands every
 * RequestState to a collector, and passes that to dc.I_2.k together with a0_2.j(viewModel).
 */
package app.ui4

import androidx.lifecycle.a0_2
import app.watch.action.Action
import app.watch.action.OpenCertificate as CertificateClick
import app.watch.action.SelectChartFilter as ChartFilterSelected
import app.watch.action.CloseOptionsMenuBottomSheet
import collectiondetails.ConfirmDelete
import app.watch.action.DeleteWatch
import obdalia.DetailsLoaded as DetailsContentState
import collectiondetails.DismissHotWatchFeedback
import app.watch.action.DismissHotWatchHint
import collectiondetails.EditPriceHintClick
import app.watch.action.EditWatch
import app.watch.action.EstimatedWorthInfoButton
import app.watch.action.ErrorItemState as FailedItemState
import app.watch.action.Image as ImageClick
import app.watch.action.LoadedItemState
import app.watch.action.LoadingItemState
import app.watch.action.SellWatch as OpenProduct
import collectiondetails.RefreshItem
import app.watch.action.Watch as RetryItem
import app.watch.action.ShowOffers as SearchParamsChange
import collectiondetails.SelectHotWatchFeedback
import app.watch.action.SelectPage
import collectiondetails.ShowHintClick
import app.watch.action.ChangeTitle as TitleChange
import app.watch.action.NormeVioItemData
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import app.enummap.ChartFilterTrackingLambda as ChartFilterTracking
import com.branerix.mobile.feature.normevio.show.details.LoadItemDetails
import com.branerix.mobile.feature.normevio.show.details.EmitShareState as ItemStateCollector
import com.branerix.mobile.feature.normevio.show.details.UpdatePriceCharts as PriceChartCollector
import com.branerix.mobile.feature.normevio.show.details.ScreenTrackingAction
import com.branerix.mobile.feature.normevio.show.details.NormeVioItemDetailsViewModel
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestFlows
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import app.flow.ActionFlow as CollectingFlow
import app.callbacks.NormeVioFeedbackController as HotWatchFeedbackViewModel
import app.analytics.AnalyticsTracker
import app.analytics.AuthUrlProvider
import repository.LoadItemRequest
import repository.PriceChartRequest
import repository.RefreshItemRequest
import repository.WatchCollectionRepository
import repository.requests

/**
 * The nine fields carry no types. With flags 2 they are read, in constructor order, as the
 * title-change callback, the view model, the edit callback, the two-argument image callback, the
 * certificate callback, the offers callback, the no-argument delete callback and the feedback
 * controller, so callers must pass them in that order.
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
        // Only flags 2 has any effect; every other value returns without reading the argument or
        // the fields.
        when (flags) {
            2 -> {
                // All casts run before any action is examined. A non-Action argument, or a field
                // that is null or of another type, throws here, even for actions that never use
                // that field.
                val action = argument as Action
                val onTitleChange = customListing as (Any?) -> Unit
                val viewModel = itemProvider as NormeVioItemDetailsViewModel
                val onItemEdit = helperFactory as (Any?) -> Unit
                val onImageClick = onClick as (Any?, Any?) -> Unit
                val onOpenCertificateClick = onDismiss as (Any?) -> Unit
                val onShowOffersClick = content as (Any?) -> Unit
                val onItemDelete = page as () -> Unit
                val hotWatchFeedbackViewModel = key as HotWatchFeedbackViewModel
                // The chain tests one action type after another and runs only the first match;
                // callbacks get the action's fields unchanged.
                if (action is TitleChange) {
                    onTitleChange.invoke(action.title)
                } else if (action is EditPriceHintClick) {
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactToggle, VideosTabActions(25))
                } else if (action is DeleteWatch) {
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, VideosTabActions(28))
                } else if (action is DismissHotWatchHint) {
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactHint, VideosTabActions(29))
                } else if (action is EditWatch) {
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, VideosTabActions(22))
                    // The button event is tracked before the edit callback runs, so it is sent
                    // even if that callback throws.
                    onItemEdit.invoke(action.itemId)
                } else if (action is EstimatedWorthInfoButton) {
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactTooltip, VideosTabActions(23))
                } else if (action is ImageClick) {
                    onImageClick.invoke(action.imageUrls, action.index)
                } else if (action is CertificateClick) {
                    onOpenCertificateClick.invoke(action.certificateUrl)
                } else if (action is OpenProduct) {
                    val trackingRepository = viewModel.tracking.trackingRepository
                    // onHint chooses between a hint event and a button event; either way the
                    // product URL is handled below in the same way.
                    if (action.onHint) {
                        (trackingRepository as AnalyticsTracker)
                            .trackEvent(TrackingEventName.interactHint, VideosTabActions(26))
                    } else {
                        (trackingRepository as AnalyticsTracker)
                            .trackEvent(TrackingEventName.interactButton, VideosTabActions(27))
                    }
                    // This branch uses no constructor callback. The product URL goes to
                    // webSessionFlow on the view model's URL provider, and each RequestState the
                    // flow emits is handed to an ItemStateCollector built for the view model.
                    val sessionFlow = (viewModel.urlRepository as AuthUrlProvider).webSessionFlow(action.productUrl)
                    dc.I_2.k(CollectingFlow(sessionFlow, { ItemStateCollector(viewModel)(it as RequestState<*>) }, 2), a0_2.j(viewModel))
                } else if (action is SearchParamsChange) {
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, VideosTabActions(20))
                    // The offers callback receives the search parameters only after the button
                    // event is tracked.
                    onShowOffersClick.invoke(action.searchParameters)
                } else if (action == CloseOptionsMenuBottomSheet.instance) {
                    // Only the view model's sheet flag is set to false; this action sends no
                    // tracking and calls no callback.
                    viewModel.mutableShowDetailsSheet.value = false
                } else if (action == ConfirmDelete) {
                    // Deletion happens only on ConfirmDelete, with no tracking; DeleteWatch above
                    // only records the button event. The page closes once the server has deleted the item.
                    viewModel.deleteCurrentItem(onItemDelete)
                } else if (action is RetryItem) {
                    val itemId = action.itemId
                    // The item shows LoadingItemState before its request starts. The request
                    // itself needs the screen to be in DetailsContentState.
                    viewModel.updateDetailsState(itemId, LoadingItemState)
                    // If the screen is not in DetailsContentState, the item stays marked
                    // LoadingItemState and no request starts, so nothing here clears that state.
                    val contentState = viewModel.details.value as? DetailsContentState
                    if (contentState != null) {
                        // The item is requested by id, with null as the second request argument.
                        // LoadItemDetails receives each emission with false as its third argument,
                        // the same as in RefreshItem below.
                        val itemFlow = RequestFlows.requestFlow(
                            (viewModel.normeVioRepository as WatchCollectionRepository).requests,
                            LoadItemRequest(itemId, null)
                        )
                        dc.I_2.k(
                            CollectingFlow(itemFlow, { LoadItemDetails(viewModel, itemId, false)(it as RequestState<NormeVioGetItemResponse>) }, 2),
                            a0_2.j(viewModel)
                        )
                    }
                } else if (action is RefreshItem) {
                    // Unlike RetryItem, a refresh neither marks the item LoadingItemState nor
                    // checks the details state: RefreshItemRequest starts at once for the action's
                    // item id.
                    val itemFlow = RequestFlows.requestFlow(
                        (viewModel.normeVioRepository as WatchCollectionRepository).requests,
                        RefreshItemRequest(action.itemId, null)
                    )
                    dc.I_2.k(CollectingFlow(itemFlow, { LoadItemDetails(viewModel, action.itemId, false)(it as RequestState<NormeVioGetItemResponse>) }, 2), a0_2.j(viewModel))
                } else if (action == DismissHotWatchFeedback) {
                    // Both feedback actions go straight to the feedback controller, with no
                    // tracking and no view model change.
                    hotWatchFeedbackViewModel.onFeedbackDismissed()
                } else if (action is SelectHotWatchFeedback) {
                    hotWatchFeedbackViewModel.onFeedbackSelected(action.option)
                } else if (action is ChartFilterSelected) {
                    val itemId = action.itemId
                    val filter = action.filter
                    // Charts are fetched only for a page in LoadedItemState whose chartData is not
                    // null. For any other page no request starts, yet the filter event below is
                    // still tracked.
                    val loaded = viewModel.itemPages[itemId] as? LoadedItemState
                    if (loaded != null) {
                        val chartData = (loaded.data as NormeVioItemData).chartData
                        // Prices for the chosen range are only requested when not loaded yet.
                        if (chartData != null && chartData.priceCharts[filter] == null) {
                            // For example, if priceCharts already holds an entry for the chosen
                            // filter, selecting it again sends nothing. Otherwise
                            // PriceChartRequest takes filter.value and the item id, and
                            // PriceChartCollector gets the chart data, filter, view model, id and
                            // loaded state.
                            val chartFlow = RequestFlows.requestFlow(
                                (viewModel.normeVioRepository as WatchCollectionRepository).requests,
                                PriceChartRequest(filter.value, itemId, null)
                            )
                            dc.I_2.k(
                                CollectingFlow(
                                    chartFlow,
                                    { PriceChartCollector(chartData, filter, viewModel, itemId, loaded)(it as RequestState<*>) },
                                    2
                                ),
                                a0_2.j(viewModel)
                            )
                        }
                    }
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.interactButton, ChartFilterTracking(filter, 4))
                } else if (action is SelectPage) {
                    val pageIndex = action.index
                    // The index is stored before any lookup and without a range check, so an index
                    // past the last page is kept as given.
                    viewModel.currentPageIndex = pageIndex
                    val itemStates = viewModel.itemPages
                    // Pages are ordered by the key order of itemPages, so a page index means the
                    // key at that position in the map.
                    val ids = itemStates.keys.toTypedArray()
                    // getOrNull turns out-of-range neighbours into null, and listOfNotNull drops
                    // them: for index 0 of three pages, only pages 0 and 1 are visited.
                    val previous = ids.getOrNull(pageIndex - 1)
                    val current = ids.getOrNull(pageIndex)
                    // The current page and its neighbours are kept loaded; only the current one is tracked.
                    for (id in listOfNotNull(current, previous, ids.getOrNull(pageIndex + 1))) {
                        // The current page comes first in the list, so its load starts before its
                        // neighbours'. isCurrent is true only for that page and is passed to
                        // loadDetails.
                        val isCurrent = current != null && id == current
                        when (val itemState = itemStates[id]) {
                            is LoadedItemState -> {
                                // A loaded neighbour needs no work and is skipped with continue.
                                if (current == null || id != current) {
                                    continue
                                }
                                val data = itemState.data as NormeVioItemData
                                // Owned and followed watches are tracked as different screens.
                                // When the item has a trackingTestBadge, the tracking block also
                                // runs ScreenTrackingAction with it; otherwise the block does
                                // nothing.
                                val screen = if (data.isOwnedWatch) TrackingScreen.WC_WATCH_DETAILS_OWNED else TrackingScreen.WC_WATCH_DETAILS_FOLLOWED
                                (viewModel.tracking.trackingRepository as AnalyticsTracker)
                                    .trackScreen(screen) { data.trackingTestBadge?.let { ScreenTrackingAction(it, 1)(this) } }
                            }
                            is FailedItemState, null -> {
                                // A failed or missing page is first marked LoadingItemState and
                                // then loaded; a page already loading gets loadDetails again
                                // without the state change.
                                viewModel.updateDetailsState(id, LoadingItemState)
                                viewModel.loadDetails(id, isCurrent)
                            }
                            LoadingItemState -> viewModel.loadDetails(id, isCurrent)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    // Only ShowHintClick reaches the tracking below; an action that no branch
                    // matched ends in NoWhenBranchMatchedException.
                    if (action != ShowHintClick) {
                        throw NoWhenBranchMatchedException()
                    }
                    (viewModel.tracking.trackingRepository as AnalyticsTracker)
                        .trackEvent(TrackingEventName.showHint, VideosTabActions(21))
                }
            }
            // The other flags values stand in ScreenActionHandlerUnused.kt: nothing constructs them.
            else -> Unit
        }
    }
}
