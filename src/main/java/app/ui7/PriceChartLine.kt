package app.ui7

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chart.line.DashedPathDrawer
import app.chart.line.LineChartPoint

/**
 * The chart's line through [points] (each segment in its point's colour and style), drawn by
 * DashedPathDrawer with [strokeWidth] and the dash length [dashLength].
 */
@Composable
fun ComposeHelpers.Companion.renderPriceChart(modifier: Modifier, points: List<LineChartPoint>, strokeWidth: Float, dashLength: Float) {
    Canvas(modifier) { DashedPathDrawer(ArrayList(points), dashLength, strokeWidth)(this) }
}
