package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chart.guide.DashedGuideLine
import app.chart.line.AmountDeltaRow
import app.chart.line.GridLineDrawer
import app.chart.model.PointChange
import app.theme2.C24Themes
import app.ui.common.LocalLocale
import chartaxis.PriceAxis
import com.branerix.mobile.model.api.shared.Price
import java.text.NumberFormat
import kotlinx.datetime.Instant

/** The chart's layers, in the order they are placed (later ones draw over earlier ones). */
enum class ChartComponent {
    ChartTitle,
    XAxisLabels,
    YAxisLabels,
    VarianceChart,
    YAxisIndicatorLines,
    LineChart,
    Baseline,
    EventPoints,
    Watermark,
    HighestPointLabel,
    LowestPointLabel,
}

/** The space between the chart's plot and its date axis (the placer puts the axis MEDIUM_PADDING below the plot). */
internal val chartSpacing: Dp get() = PriceChart.MEDIUM_PADDING

/** The tooltip's bottom gap (AmountDeltaRow) under the name its file reads. */
internal val SMALL_PADDING: Dp get() = PriceChart.SMALL_PADDING

/** The chart's fixed slots: the y axis width probe, the watermark and the drag indicator line. */
internal object BaseViewController {
    @Suppress("UNCHECKED_CAST")
    val preMeasuredYAxis = PriceChartPreviews.PREVIEW as @Composable () -> Unit
    @Suppress("UNCHECKED_CAST")
    val watermark = PriceChartPreviews.ICON as @Composable () -> Unit
    @Suppress("UNCHECKED_CAST")
    val dragIndicator = PriceChartPreviews.FILL as @Composable () -> Unit
}

/** The price axis: kind 0 its grid lines across the plot, any other kind its labels at their heights. */
internal fun PriceAxisContent(kind: Int, priceAxis: PriceAxis, pricePointMatrix: FloatArray): @Composable () -> Unit = {
    val offset = PriceToOffsetMapper(kind, priceAxis, pricePointMatrix)
    if (kind == 0) {
        val color = C24Themes.getSchemeLocal().current.line
        Canvas(Modifier.fillMaxSize()) { GridLineDrawer(priceAxis.labels, offset, color, 1f)(this) }
    } else {
        val format = NumberFormat.getNumberInstance(LocalLocale.current)
        Layout(content = {
            priceAxis.labels.forEach { label ->
                Text(format.format(label), Modifier.padding(horizontal = 4.dp), style = MaterialTheme.typography.labelSmall)
            }
        }) { measurables, constraints ->
            val placeables = measurables.map { it.measure(Constraints()) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEachIndexed { index, placeable ->
                    // Each label is centred on its grid line (y is measured from the bottom).
                    val y = (1 - offset(priceAxis.labels[index]).y) * constraints.maxHeight - placeable.height / 2
                    placeable.place(constraints.maxWidth - placeable.width, y.toInt())
                }
            }
        }
    }
}

/** The dashed line at the chart's base line value. */
internal fun BaselineContent(pricePointMatrix: FloatArray, baseline: Double): @Composable () -> Unit = {
    DashedGuideLine(Modifier.fillMaxSize(), Color(C24Themes.getSchemeLocal().current.muted.toULong()), 1.dp, PricePointOffset(pricePointMatrix, baseline))
}

/** The tooltip of a sample price, change and percentage, measured only for the height that the tooltip band needs. */
internal fun TooltipPreMeasureContent(currency: String): @Composable () -> Unit = {
    // Invoked as its own class: a class's composable invoke is not the lambda form that a slot calls.
    AmountDeltaRow(Instant.fromEpochMilliseconds(0), Price(888888.0, currency), Price(88888.0, currency), 88.8).invoke()
}

/** The tooltip of the point that a drag selects: its price, its change with the percentage, and its date. */
internal fun DragTooltipContent(selected: PointChange, currency: String, pointX: Float, lineChart: Placeable): @Composable () -> Unit = {
    AmountDeltaRow(
        selected.dataPoint.date,
        Price(selected.dataPoint.amount, currency),
        Price(selected.dataPoint.deltaAmount, currency),
        selected.dataPoint.deltaPercent,
    ).invoke()
}
