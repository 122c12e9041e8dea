/*
 * Positions the already measured chart pieces inside a subcompose layout. invoke walks
 * ChartComponent entries in declaration order, and pieces placed later are drawn over earlier
 * ones. Plot-area layers share one origin at x = yAxisPlaceable.width and y = topPadding, while
 * the axis labels, watermark and extreme-value labels are offset from that origin. The class's
 * type matches Placeable.PlacementScope.() -> Unit, so an instance can serve as a layout's
 * placement block.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.chart.PriceChart.LABEL_GAP
import app.chart.PriceChart.MEDIUM_PADDING
import chartaxis.PriceAxis

/**
 * Places the chart components in the layout.
 */
class ChartLayoutPlacer(
    private val titleContentPlaceable: Placeable,
    private val xAxisPlaceable: Placeable,
    private val yAxisPlaceable: Placeable,
    private val topPadding: Int,
    private val lineChartPlaceable: Placeable,
    private val subcomposeScope: SubcomposeMeasureScope,
    private val varianceChartPlaceable: Placeable,
    private val yAxisIndicatorLinesPlaceable: Placeable,
    private val baselinePlaceable: Placeable,
    private val eventPointsPlaceable: Placeable,
    private val watermarkPlaceable: Placeable,
    private val priceAxis: PriceAxis,
    private val highestPointLabel: Pair<Offset, Placeable>?,
    private val lowestPointLabel: Pair<Offset, Placeable>?,
    private val maxValueRange: Constraints
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Places all chart components in the correct order and positions
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        val titleContentPlaceable = titleContentPlaceable
        val xAxisPlaceable = xAxisPlaceable
        val yAxisPlaceable = yAxisPlaceable
        val lineChartPlaceable = lineChartPlaceable
        // The subcompose scope only serves as the Density for the dp-to-pixel conversions below.
        val sizableRect = subcomposeScope
        val varianceChartPlaceable = varianceChartPlaceable
        val yAxisIndicatorLinesPlaceable = yAxisIndicatorLinesPlaceable
        val baselinePlaceable = baselinePlaceable
        val eventPointsPlaceable = eventPointsPlaceable
        val watermarkPlaceable = watermarkPlaceable
        val priceAxis = priceAxis
        // Place components in back-to-front order
        with(scope) {
            // The when covers every enum entry, so a new ChartComponent needs its own branch here.
            ChartComponent.entries.forEach { component ->
                val topPadding = topPadding
                when (component) {
                    ChartComponent.ChartTitle -> {
                        titleContentPlaceable.place(0, 0)
                    }
                    ChartComponent.XAxisLabels -> {
                        // The x-axis row sits under the line chart plus MEDIUM_PADDING rounded to
                        // whole pixels, e.g. topPadding 24, chart height 400 and 8 px padding give
                        // y = 432.
                        val xAxisY = topPadding + lineChartPlaceable.height +
                            with(sizableRect) { MEDIUM_PADDING.roundToPx() }
                        xAxisPlaceable.place(yAxisPlaceable.width, xAxisY)
                    }
                    ChartComponent.YAxisLabels -> {
                        yAxisPlaceable.place(0, topPadding)
                    }
                    ChartComponent.VarianceChart -> {
                        varianceChartPlaceable.place(yAxisPlaceable.width, topPadding)
                    }
                    ChartComponent.YAxisIndicatorLines -> {
                        yAxisIndicatorLinesPlaceable.place(yAxisPlaceable.width, topPadding)
                    }
                    ChartComponent.LineChart -> {
                        lineChartPlaceable.place(yAxisPlaceable.width, topPadding)
                    }
                    ChartComponent.Baseline -> {
                        baselinePlaceable.place(yAxisPlaceable.width, topPadding)
                    }
                    ChartComponent.EventPoints -> {
                        eventPointsPlaceable.place(yAxisPlaceable.width, topPadding)
                    }
                    ChartComponent.Watermark -> {
                        // Right-aligns the watermark with the line chart's right edge, e.g. y-axis
                        // width 60, chart width 300 and watermark width 50 give x = 310.
                        val watermarkX = yAxisPlaceable.width + lineChartPlaceable.width -
                            watermarkPlaceable.width
                        // Centered on the lowest grid line
                        val watermarkY = topPadding + (lineChartPlaceable.height -
                            watermarkPlaceable.height / 2 -
                            lineChartPlaceable.height.toDouble() / (priceAxis.labels.size - 1) / 2).toInt()
                        // With chart height 400, five price labels (four gaps of 100) and
                        // watermark height 20, y = topPadding + (400 - 10 - 50) = topPadding +
                        // 340, with the sum truncated to an Int.
                        watermarkPlaceable.place(watermarkX, watermarkY)
                    }
                    ChartComponent.HighestPointLabel -> {
                        // When present, the label is centred on its offset's x and placed at
                        // topPadding, with no clamping.
                        highestPointLabel?.let {
                            val placeable = it.second
                            placeable.place((it.first.x - placeable.width / 2).toInt(), topPadding)
                        }
                    }
                    ChartComponent.LowestPointLabel -> {
                        lowestPointLabel?.let {
                            val lineStartX = yAxisPlaceable.width
                            // lineEndX is the last x at which the label still fits, e.g. y-axis
                            // width 60, maxWidth 300 and label width 40 allow 60..320.
                            val maxOffsetX = lineStartX + maxValueRange.maxWidth
                            val lineEndX = maxOffsetX - it.second.width
                            // A point at x 350 gives 330, which is lowered to 320, and a point at
                            // x 70 gives 50, which is raised to 60.
                            val x = it.first.x - it.second.width / 2
                            // Keep the label horizontally inside the chart area
                            val coercedX = when {
                                x < lineStartX -> lineStartX
                                x > lineEndX -> lineEndX
                                else -> x
                            }
                            // The label's bottom sits LABEL_GAP pixels (truncated) above
                            // topPadding, so topPadding must leave room for its height or y turns
                            // negative.
                            it.second.place(coercedX.toInt(), topPadding - it.second.height -
                                with(sizableRect) { LABEL_GAP.toPx() }.toInt())
                        }
                    }
                }
            }
        }
    }
}
