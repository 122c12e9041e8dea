/*
 * Pairs the chart filter list with each filter's price data, which may be null.
 */
package app.watch.action

import app.model.shared.ChartFilter
import app.model.shared.PriceChartDataDto

data class ChartData(
    val chartFilters: List<ChartFilter>,
    val priceCharts: Map<ChartFilter, PriceChartDataDto?>,
)
