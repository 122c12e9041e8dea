/*
 * Merges the chart fetched for one filter into a loaded item's chart map and republishes the item.
 * Each emission rebuilds the item from loadedState, copying every field except chartData, and
 * stores it through updateDetailsState.
 */
package com.branerix.mobile.feature.normevio.show.details

import com.branerix.mobile.model.api.response.NormeVioItemChartDataResponse
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.state.RequestResult.SuccessResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState
import app.model.shared.ChartFilter
import app.watch.action.ChartData
import app.watch.action.LoadedItemState
import app.watch.action.NormeVioItemData

internal class UpdatePriceCharts(
    private val chartData: ChartData,
    private val filter: ChartFilter,
    private val viewModel: NormeVioItemDetailsViewModel,
    private val itemId: Long,
    private val loadedState: LoadedItemState,
) {
    suspend operator fun invoke(state: RequestState<*>) {
        // Loading and error keep the existing charts. A success adds or replaces the filter's
        // entry, so {A} plus B gives {A, B}, and a new A replaces the old one.
        val priceCharts = when (state) {
            LoadingState -> chartData.priceCharts
            is ErrorResult -> chartData.priceCharts
            is SuccessResult<*> -> chartData.priceCharts + (filter to ((state.data as NormeVioItemChartDataResponse).priceChart))
        }

        // loadedState must hold data with chartData, or these non-null assertions throw. Filters
        // come from that item, and the base is the state captured at construction, not the view
        // model's current entry.
        val item: NormeVioItemData = loadedState.data!!
        val chartData = ChartData(item.chartData!!.chartFilters, priceCharts)
        val newItem = NormeVioItemData(
            additionalData = item.additionalData,
            certificateUrl = item.certificateUrl,
            chartData = chartData,
            images = item.images,
            isCustomWatch = item.isCustomWatch,
            isOwnedWatch = item.isOwnedWatch,
            pricePerformanceData = item.pricePerformanceData,
            hotWatch = item.hotWatch,
            refId = item.refId,
            itemId = item.itemId,
            searchParameters = item.searchParameters,
            sellWatchRelativeUrl = item.sellWatchRelativeUrl,
            title = item.title,
            trackingTestBadge = item.trackingTestBadge,
        )
        viewModel.updateDetailsState(itemId, LoadedItemState(newItem))
    }
}
