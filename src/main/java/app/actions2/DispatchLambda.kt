/*
 * Acts as one function object in two modes, picked by the constructor: routing overview actions to
 * view-model state, tracking and callbacks, or building a web view and wiring its back navigation.
 * Each constructor stores its captured values in six untyped slots and fixes kind. invoke then
 * casts those slots back according to kind. The two constructors fill the slots in different
 * orders, so a slot means something different in each mode. A wrong argument or slot type throws
 * ClassCastException before any side effect of that branch.
 */
package app.actions2

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import app.analytics.ActionFunction
import app.media.AppWebView
import app.media.WebViewCallback
import app.web.events.BackNavigationHandler
import app.web.events.InitialLoadAction
import app.web.events.UriState
import app.web.events.UrlLoadState
import app.web.events.callback
import com.branerix.mobile.feature.web.WebCallbackHandler
import app.compose.state.MutableState
import app.lambdas.MultiLambda
import app.lifecycle.NormeVioOverviewViewModel
import app.messenger.contracts.AddWatch
import app.messenger.contracts.CategoryOverview
import app.messenger.contracts.ClearSelectedChart
import app.messenger.contracts.CollectionType
import app.messenger.contracts.LoginClickAction
import app.messenger.contracts.MessengerListener
import app.messenger.contracts.ObserveCollectionsAction
import app.messenger.contracts.OverviewScreen
import app.messenger.contracts.OwnedWatchesCard
import app.messenger.contracts.ResetAction
import app.messenger.contracts.ShowSortCriterion
import app.messenger.contracts.ShowNormeVioOverviewChartData
import app.messenger.contracts.ShowNormeVioOverviewChartTypeData
import app.messenger.contracts.NormeVioState
import app.messenger.contracts.WatchItem
import app.model.shared.ChartType
import app.results.DataResult
import app.results.LoadingState
import app.ui.helpers.dispatchNavigate as trackScreen
import app.ui4.trackEvent
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen

/**
 * Function object shared by several screens; [kind] selects the body that [invoke] runs.
 */
class DispatchLambda : (Any?) -> Any? {
    /**
     * Set to 1 or 4 by the constructors; any other value makes invoke return Unit without reading
     * the slots or the argument.
     */
    val kind: Int
    /**
     * The six slots hold constructor arguments as Any?; invoke casts each slot back, so a slot's
     * assignment and its cast must be changed together.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        onAddWatchClick: (Any?) -> Any?,
        viewModel: NormeVioOverviewViewModel,
        onItemClick: (Any?, Any?) -> Any?,
        onLoginClick: () -> Any?,
        showNoPricePerformanceAvailableBottomSheet: MutableState<*>,
        showSortCriterionBottomSheet: MutableState<*>
    ) {
        kind = 1
        first = onAddWatchClick
        second = viewModel
        third = onItemClick
        fourth = onLoginClick
        fifth = showNoPricePerformanceAvailableBottomSheet
        sixth = showSortCriterionBottomSheet
    }

    /**
     * Fills the slots in a different order from the overview constructor: event handler in first,
     * navigation handler in third, load state in sixth.
     */
    constructor(
        uriState: UriState,
        urlLoadState: UrlLoadState,
        onEvent: ActionFunction,
        onLoadUri: WebCallbackHandler,
        onWebAction: Function1<*, *>,
        navigationHandler: BackNavigationHandler
    ) {
        kind = 4
        second = uriState
        sixth = urlLoadState
        first = onEvent
        fourth = onLoadUri
        fifth = onWebAction
        third = navigationHandler
    }

    /**
     * The generic function and state casts are unchecked, so a wrongly typed lambda only fails
     * later, when it is called with an argument of the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kind 1 always yields Unit; kind 4 yields the newly built web view.
        return when (this.kind) {
            1 -> {
                // The argument must be a MessengerListener; otherwise the cast throws before any
                // state changes.
                val action = p1 as MessengerListener
                val onAddWatchClick = first as Function1<Any?, Any?>
                val viewModel = second as NormeVioOverviewViewModel
                val onItemClick = third as Function2<Any?, Any?, Any?>
                val onLoginClick = fourth as Function0<*>
                val showNoPricePerformanceAvailableBottomSheet = fifth as MutableState<Any?>
                val showSortCriterionBottomSheet = sixth as MutableState<Any?>
                // Actions matched with "is" carry data; the bare names are compared by equality
                // against single objects.
                when (action) {
                    is AddWatch -> {
                        onAddWatchClick(action.origin)
                    }

                    is CollectionType -> {
                        viewModel.selectedCategory.value = action.type
                    }

                    // Reset only records the overview screen view again; it leaves selected
                    // category and chart untouched.
                    ResetAction -> {
                        trackScreen(
                            viewModel.trackingHelper.trackingRepository,
                            TrackingScreen.WC_OVERVIEW
                        )
                    }

                    ClearSelectedChart -> {
                        viewModel.selectedChart.value = null
                    }

                    is WatchItem -> {
                        onItemClick(action.id, action.otherIds)
                    }

                    LoginClickAction -> {
                        onLoginClick()
                    }

                    is OverviewScreen -> {
                        viewModel.trackCollectionType(action.normeVioType)
                    }

                    is OwnedWatchesCard -> {
                        // Every tile tap is tracked first, whether or not a chart can then be
                        // shown.
                        viewModel.trackingHelper.trackingRepository.trackEvent(
                            TrackingEventName.interactTile,
                            MultiLambda(14)
                        )
                        val state = action.state
                        // A tile whose state is not a CategoryOverview, or is one without enough
                        // data for price performance, takes the else path and opens no chart.
                        if (state is CategoryOverview && state.hasEnoughDataToShowPricePerformance) {
                            val normeVioState =
                                viewModel.chartsState.value as? NormeVioState
                            // If charts are not loaded as a NormeVioState, or no estimated worth
                            // chart is cached, the view model is asked to fetch the EstimatedWorth
                            // chart and nothing is shown yet.
                            if (normeVioState == null) {
                                viewModel.requestChartUpdate(ChartType.EstimatedWorth, null)
                            } else {
                                val ownedOverviewState =
                                    normeVioState.ownedOverviewState as? CategoryOverview
                                val estimatedWorthChart = ownedOverviewState?.category?.estimatedWorthChart
                                if (estimatedWorthChart == null) {
                                    viewModel.requestChartUpdate(ChartType.EstimatedWorth, null)
                                } else {
                                    val chart = estimatedWorthChart.chart
                                    val priceChart = chart.priceChart
                                    // The range map has a single entry: the cached price chart,
                                    // keyed by its currently selected range.
                                    val chartData = DataResult(
                                        ShowNormeVioOverviewChartTypeData(
                                            estimatedWorthChart.currentValuation,
                                            chart.chartFilters,
                                            mapOf(priceChart.selectedRange.value to priceChart)
                                        )
                                    )
                                    // Publishing this value to the collection flow is what shows
                                    // the chart, built from cached data without a new request.
                                    viewModel.collectionStateFlow.value =
                                        ShowNormeVioOverviewChartData(chartData, LoadingState)
                                }
                            }
                        } else {
                            // The tapped tile's own state goes into the no-price-performance sheet
                            // state in place of a chart.
                            showNoPricePerformanceAvailableBottomSheet.value = state
                        }
                    }

                    ObserveCollectionsAction -> {
                        viewModel.observeCollections()
                    }

                    is ShowSortCriterion -> {
                        // Stores criterion and type together as one Pair in the sheet state.
                        showSortCriterionBottomSheet.value = action.sortCriterion to action.type
                    }
                }
                // All kind 1 branches end here, so the result does not depend on which action was
                // handled.
                Unit
            }
            4 -> {
                // For kind 4 the argument must be a Context, used to create the view.
                val context = p1 as Context
                val uriState = second as UriState
                val onEvent = first as ActionFunction
                val onLoadUri = fourth as WebCallbackHandler
                // Only an InitialLoadAction carries a uri; any other uri state passes null to
                // AppWebView.
                val uri = if (uriState is InitialLoadAction) uriState.uri else null
                val urlLoadState = sixth as UrlLoadState
                val onWebAction = fifth as (Uri) -> Boolean
                val webView = AppWebView(context, uri, urlLoadState, onEvent, onLoadUri, onWebAction)
                // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val callback = WebViewCallback(webView, 1)
                val navigationHandler = third as BackNavigationHandler
                // Each call builds a new web view and replaces the callback on the same handler,
                // so back navigation follows the newest view.
                navigationHandler.callback = callback
                webView
            }

            // The other kinds stand in DispatchLambdaUnused.kt: nothing constructs them.
            else -> Unit
        }
    }
}
