/*
 * Turns each request state of a price-chart load into a chart result and stores it in the view
 * model's collection state flow. A loading state keeps the earlier result. An error becomes an
 * ErrorResult with translated error data. A success merges the loaded price chart into any earlier
 * chart data. The result replaces only the field chosen by chartType in the collectionState
 * snapshot given at construction, and that copy becomes the flow's new value.
 */
package app.lifecycle

import app.analytics.LocalizationRepositoryImpl
import app.messenger.contracts.ShowNormeVioOverviewChartData
import app.messenger.contracts.ShowNormeVioOverviewChartTypeData
import app.model.shared.ChartFilter2
import app.model.shared.ChartType
import app.model.shared.PriceChartDataDto
import app.results.DataResult
import app.results.ErrorResult
import app.results.UiResult
import com.branerix.mobile.model.api.response.NormeVioGetOverviewChartResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState

class ChartLoadContinuation(
    private val chartData: UiResult<ShowNormeVioOverviewChartTypeData>?,
    private val viewModel: NormeVioOverviewViewModel,
    private val chartType: ChartType,
    private val collectionState: ShowNormeVioOverviewChartData
) : suspend (RequestState<*>) -> Unit {

    override suspend fun invoke(state: RequestState<*>) {
        // While loading, the previous chart result stays in place.
        val dataResult: UiResult<ShowNormeVioOverviewChartTypeData>? = if (state == LoadingState) {
            chartData
        } else when (state) {
            is RequestResult.ErrorResult -> {
                // Requires the view model's localization repository to be a
                // LocalizationRepositoryImpl; its translations fill in the error data.
                val translations = (viewModel.localizationRepository as LocalizationRepositoryImpl).getTranslations()
                ErrorResult<ShowNormeVioOverviewChartTypeData>(state.toErrorData(translations))
            }
            is RequestResult.SuccessResult -> {
                val response = (state as RequestResult.SuccessResult<NormeVioGetOverviewChartResponse>).data
                // The loaded chart is keyed by the selected range that the response reports.
                val key: ChartFilter2 = response.chart.priceChart.selectedRange.value
                val value: PriceChartDataDto = response.chart.priceChart

                val baseMap = mapOf(Pair(key, value))

                // An error, a null or a data-less earlier result starts fresh, taking its filters
                // from the response.
                val dr = chartData as? DataResult<ShowNormeVioOverviewChartTypeData>
                val previousData = dr?.data
                val chartMapData: ShowNormeVioOverviewChartTypeData = if (previousData == null) {
                    ShowNormeVioOverviewChartTypeData(
                        response.currentValuation,
                        response.chart.chartFilters,
                        baseMap
                    )
                } else {
                    // Keep the known filters and add the loaded price chart to the earlier ones.
                    val valuation = response.currentValuation
                    // Map plus keeps the right-hand entry on a duplicate key: {A: p1, B: p2} plus
                    // {B: p3} gives {A: p1, B: p3}, so reloading a range replaces its chart.
                    val priceCharts: Map<ChartFilter2, PriceChartDataDto> = (previousData.priceCharts as Map<ChartFilter2, PriceChartDataDto>) + baseMap
                    ShowNormeVioOverviewChartTypeData(
                        valuation,
                        previousData.chartFilters,
                        priceCharts
                    )
                }
                DataResult<ShowNormeVioOverviewChartTypeData>(chartMapData)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val flow = viewModel.collectionStateFlow
        val newState = when (chartType) {
            ChartType.EstimatedWorth -> collectionState.copy(estimatedWorthRequestState = dataResult)
            ChartType.ProfitLoss -> collectionState.copy(profitLossRequestState = dataResult)
        }
        flow.value = newState
    }
}
