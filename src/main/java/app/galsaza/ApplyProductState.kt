/*
 * Turns a chart-data request result into the view model's product state: errors reset it to
 * ProductStateEmpty, loading leaves it alone, and success builds a ProductLoaded from the response
 * and the product given at construction. Charts already loaded are merged with the new one, so
 * each call reads viewModel.productState before writing it.
 */
package app.galsaza

import app.productstate.ChartLoaded
import app.productstate.CollectionItem
import app.productstate.NoChart
import app.productstate.NoCollectionItem
import app.productstate.ProductLoaded
import app.productstate.ProductStateEmpty
import com.branerix.mobile.model.api.response.NormeVioProductChartDataResponse
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

/**
 * Applies the product state.
 *
 * @property viewModel The ViewModel instance.
 * @property product The product.
 */
class ApplyProductState(private val viewModel: ObdaLiaViewModel, private val product: ObdaLia.Product) {

    /**
     * Invokes the product state application.
     * @param result The request result state.
     */
    operator fun invoke(result: RequestState<*>) {
        when (result) {
            // Loading leaves the current state in place, so charts already shown stay visible
            // while the next one loads.
            RequestState.LoadingState -> {}
            is RequestResult.ErrorResult -> viewModel.productState.value = ProductStateEmpty
            is RequestResult.SuccessResult -> {
                // The cast expects every success to carry NormeVioProductChartDataResponse; any
                // other payload throws ClassCastException.
                val content = result.data as NormeVioProductChartDataResponse
                val collectionId = content.normeVioItemId
                val collectionItem = collectionId?.let { CollectionItem(it) } ?: NoCollectionItem
                val chartDto = content.chart
                val chartState = when {
                    // A response without a chart yields NoChart, which drops any charts loaded
                    // before.
                    chartDto == null -> NoChart
                    else -> {
                        // Earlier charts carry over only when the previous state is ProductLoaded
                        // with ChartLoaded; any other state, such as ProductStateEmpty after an
                        // error, starts from an empty map.
                        val currentCharts = (viewModel.productState.value as? ProductLoaded)
                            ?.chart
                            ?.takeIf { it is ChartLoaded }
                            ?.run { this as ChartLoaded }
                            ?.charts
                            ?: emptyMap()

                        val mutableCharts = currentCharts.toMutableMap().apply {
                            // Charts are keyed by the selected range's value, so refetching a range
                            // replaces its entry; existing {A} plus new B gives {A, B}.
                            put(chartDto.priceChart.selectedRange.value, chartDto.priceChart)
                        }

                        // Filters are not merged; they come only from the latest response.
                        ChartLoaded(
                            charts = mutableCharts.toMap(),
                            filters = chartDto.chartFilters
                        )
                    }
                }
                // The collection item and buy button are replaced on every success.
                viewModel.productState.value = ProductLoaded(
                    buyButton = product,
                    collectionItem = collectionItem,
                    chart = chartState
                )
            }
        }
    }
}
