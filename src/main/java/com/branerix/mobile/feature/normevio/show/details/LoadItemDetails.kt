/*
 * Handles each emission of one item's details request and writes the outcome into the view model's
 * per-item state. Loading emissions are ignored, and an error becomes an error page built with the
 * translations. A success is mapped field by field into NormeVioItemData and stored as the item's
 * loaded state. After that it may report a screen view, owned or followed depending on the item.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.core.net.toUri
import app.di.translations
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.state.RequestResult.SuccessResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState
import app.watch.action.ChartData
import app.watch.action.ErrorItemState
import app.watch.action.ImageData
import app.watch.action.LoadedItemState
import app.watch.action.PricePerformanceData
import app.watch.action.NormeVioItemData

/**
 * trackView decides whether a successful load also reports a screen view; the view model's first
 * load passes false.
 */
class LoadItemDetails(
    private val viewModel: NormeVioItemDetailsViewModel,
    private val itemId: Long,
    private val trackView: Boolean,
) {
    suspend operator fun invoke(state: RequestState<NormeVioGetItemResponse>) {
        when (state) {
            // Loading leaves the page as it is, so it keeps its initial LoadingItemState until a
            // result arrives.
            LoadingState -> Unit
            is ErrorResult  -> {
                val connectionError = state.toErrorData(viewModel.localizationRepository.translations)
                viewModel.updateDetailsState(itemId, ErrorItemState(connectionError))
            }
            is SuccessResult -> {
                val data: NormeVioGetItemResponse = state.data

                val additionalData = data.additionalData
                val certificateUrl = data.imageUrl?.toUri()
                // Only the selected range's chart comes with the details, so the map starts with
                // one entry keyed by selectedRange; for example, selectedRange A gives {A}, and
                // UpdatePriceCharts later adds other ranges to it.
                val chartData = data.chart?.let { chartResponse ->
                    val priceChart = chartResponse.priceChart
                    val currencyFilter = priceChart.selectedRange
                    val priceCharts = mapOf(currencyFilter to priceChart)
                    ChartData(chartResponse.chartFilters, priceCharts)
                }
                val images = data.images.map { ImageData(it.imageUrl, it.fullscreenImageUrl) }
                // Null when valuationData or its valuationDto is missing; max, mean and min come
                // from the dto, and market value and profit percent come from the outer object.
                val pricePerformanceData = data.valuationData?.let {
                    it.valuationDto?.let { valuationDto ->
                        PricePerformanceData(
                            valuationDto.max, valuationDto.mean, valuationDto.min, it.marketValue, it.profitPercent,
                        )
                    }
                }
                val isCustomWatch = data.custom
                val isOwnedWatch = data.owned
                val hotWatch = data.hotWatch
                val searchParameters = data.searchParameters
                val sellWatchRelativeUrl = data.sellWatchRelativeUrl
                val refId = data.refId
                val title = data.title
                val trackingTestBadge = data.trackingTestBadge

                val normeVioItemData: NormeVioItemData = NormeVioItemData(
                    additionalData = additionalData,
                    certificateUrl = certificateUrl,
                    chartData = chartData,
                    images = images,
                    isCustomWatch = isCustomWatch,
                    isOwnedWatch = isOwnedWatch,
                    itemId = itemId,
                    pricePerformanceData = pricePerformanceData,
                    refId = refId,
                    hotWatch = hotWatch,
                    searchParameters = searchParameters,
                    sellWatchRelativeUrl = sellWatchRelativeUrl,
                    title = title,
                    trackingTestBadge = trackingTestBadge,
                )

                // The page state is published before any tracking, so the UI updates whether or
                // not a view is tracked.
                viewModel.updateDetailsState(itemId, LoadedItemState(normeVioItemData))

                if (trackView) {
                    val isOwnedWatch = data.owned
                    val trackingTestBadge = data.trackingTestBadge
                    // The screen is chosen by ownership; the event callback applies
                    // ScreenTrackingAction only when trackingTestBadge is set and otherwise does
                    // nothing to the event.
                    viewModel.tracking.screen(
                        if (isOwnedWatch) TrackingScreen.WC_WATCH_DETAILS_OWNED else TrackingScreen.WC_WATCH_DETAILS_FOLLOWED,
                    ) { event -> trackingTestBadge?.let { ScreenTrackingAction(it, 1)(event) } }
                }
            }
        }
    }
}
