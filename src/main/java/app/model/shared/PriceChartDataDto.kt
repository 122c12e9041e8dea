/*
 * Bundles one price chart's data points with its currency, baseline value and selected range.
 */
package app.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class PriceChartDataDto(
    val baseLineValue: Double,
    val currency: String,
    val dataPoints: List<PriceChartDataPointDto>,
    val selectedRange: ChartFilter
)
