package app.chart.model

import androidx.compose.ui.geometry.Offset
import app.model.shared.PriceChartDataPointDto

/**
 * One point of a price chart and where it is drawn.
 */
data class PointChange(
    val dataPoint: PriceChartDataPointDto,
    val position: Offset,
)
