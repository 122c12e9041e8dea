/*
 * Measures and lays out every part of the price chart in one subcompose pass. The order of steps
 * matters, because later sizes depend on earlier ones. The tooltip and y axis are measured
 * unconstrained first to learn their natural size. The title and tooltip heights then set the top
 * band, and the axes take what is left. Five chart layers share one exact chart-area constraint,
 * and the drag indicator and tooltip are composed only while a point is selected. All placeables
 * go to ChartLayoutPlacer, which positions them inside the full incoming size.
 */
package app.chart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import app.chart.model.PointChange
import chartaxis.PriceAxis as ChartData
import chartaxis.DateAxis
import app.markers.MarkerContent
import app.selection.PricePointSelection
import app.slots.SlotContent
import java.util.Locale
import kotlin.math.max

class PriceChartLayout(
  val currency: String,
  val titleContent: @Composable () -> Unit,
  val priceAxis: ChartData,
  val dateAxis: DateAxis,
  val locale: Locale,
  val pricePointMatrix: FloatArray,
  val varianceChartMaxPoints: List<*>,
  val varianceChartMinPoints: List<*>,
  val priceChartPoints: List<*>,
  val selectedPriceChartPoint: MutableState<PricePointSelection?>,
  val baseline: Double,
  val pricePoints: List<*>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
  override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
    val premeasureTooltip: Placeable = subcompose("PreMeasuredTooltip",
        composableLambdaInstance(-1938517740, true, TooltipPreMeasureContent(currency)))
        .first().measure(Constraints())
    val premeasureYAxis: Placeable = subcompose("PreMeasuredYAxis", BaseViewController.preMeasuredYAxis)
        .first().measure(Constraints())
    val titlePlaceable: Placeable = subcompose(ChartComponent.ChartTitle,
        composableLambdaInstance(791707890, true, SlotContent(titleContent, 13, priceAxis)))
        .first().measure(Constraints(minWidth = constraints.maxWidth, maxWidth = constraints.maxWidth))
    // The top band must fit whichever is taller. For example, a tooltip of 40 and a title of 32
    // give 40.
    val titleOffset: Int = max(premeasureTooltip.height, titlePlaceable.height)
    // The x axis spans the width left beside the premeasured y axis, for example 1080 − 120 = 960.
    val xAxisWidth: Int = constraints.maxWidth - premeasureYAxis.width
    val xAxisPlaceable: Placeable = subcompose(ChartComponent.XAxisLabels,
        composableLambdaInstance(-357414554, true, SlotContent(dateAxis, 15, locale)))
        .first().measure(Constraints(minWidth = xAxisWidth, maxWidth = xAxisWidth))
    // The height left after the top band, the spacing in pixels and the x axis, floored at 0. For
    // example, 800 − 40 − 16 − 24 = 720.
    val yAxisHeight: Int = max(0, constraints.maxHeight - titleOffset - chartSpacing.roundToPx() - xAxisPlaceable.height)
    // Measured with the premeasured width fixed on both bounds and the computed height, so its
    // labels line up with the chart area.
    val yAxisPlaceable: Placeable = subcompose(ChartComponent.YAxisLabels,
        composableLambdaInstance(2132049447, true, PriceAxisContent(1, priceAxis, pricePointMatrix)))
        .first().measure(Constraints(premeasureYAxis.width, premeasureYAxis.width, yAxisHeight, yAxisHeight))
    // The chart area takes the space left beside the y axis and below the title and above the x axis.
    val chartWidth: Int = constraints.maxWidth - yAxisPlaceable.width
    // The same sum as the y axis height, so the chart area and the y axis labels end up equally
    // tall.
    val chartHeight: Int = max(0, constraints.maxHeight - titleOffset - chartSpacing.roundToPx() - xAxisPlaceable.height)
    // Min and max are equal, so every layer measured with these constraints gets exactly the same
    // size and the layers overlap pixel for pixel.
    val chartConstraints: Constraints = Constraints(chartWidth, chartWidth, chartHeight, chartHeight)
    val varianceChart: Placeable = subcompose(ChartComponent.VarianceChart,
        composableLambdaInstance(-1769511910, true,
            SlotContent(varianceChartMaxPoints, 14, varianceChartMinPoints)))
        .first().measure(chartConstraints)
    val indicatorLines: Placeable = subcompose(ChartComponent.YAxisIndicatorLines,
        composableLambdaInstance(-2132824457, true, PriceAxisContent(0, priceAxis, pricePointMatrix)))
        .first().measure(chartConstraints)
    val lineChart: Placeable = subcompose(ChartComponent.LineChart,
        composableLambdaInstance(-1605207113, true,
            PriceChartSlot(priceChartPoints as List<PointChange>, selectedPriceChartPoint, chartConstraints)))
        .first().measure(chartConstraints)
    val baselinePlaceable: Placeable = subcompose(ChartComponent.Baseline,
        composableLambdaInstance(497886774, true, BaselineContent(pricePointMatrix, baseline)))
        .first().measure(chartConstraints)
    val eventPoints: Placeable = subcompose(ChartComponent.EventPoints,
        composableLambdaInstance(286183370, true,
            MarkerContent(pricePoints, pricePointMatrix, selectedPriceChartPoint, 7)))
        .first().measure(chartConstraints)
    // Measured unconstrained, so the watermark keeps its natural size.
    val watermark: Placeable = subcompose(ChartComponent.Watermark, BaseViewController.watermark)
        .first().measure(Constraints())
    // Reading the state during measurement means a change of selection triggers a new measure
    // pass.
    val selected: PricePointSelection? = selectedPriceChartPoint.value
    val dragIndicator: Pair<Offset, Placeable>?
    if (selected == null) {
      dragIndicator = null
    } else {
      // position.x is scaled by the chart width and shifted past the y axis. For example, 0.25
      // × 960 + 120 = 360.
      val position = Offset(selected.position.x * chartConstraints.maxWidth + yAxisPlaceable.width, 0.0f)
      // Only the minimum width is relaxed, so the indicator can be narrower than the chart but
      // keeps the chart's exact height.
      val indicator: Placeable = subcompose(ChartComponent.HighestPointLabel, BaseViewController.dragIndicator)
          .first().measure(chartConstraints.copy(minWidth = 0))
      dragIndicator = Pair(position, indicator)
    }
    val selectedForTooltip: PricePointSelection? = selectedPriceChartPoint.value
    val dragTooltip: Pair<Offset, Placeable>?
    if (selectedForTooltip == null) {
      dragTooltip = null
    } else {
      // The x position inside the chart area, without the y axis offset. For example, 0.5 × 960 =
      // 480, which becomes 600 after adding a 120-pixel axis.
      val pointX: Float = selectedForTooltip.position.x * chartConstraints.maxWidth
      val position = Offset(yAxisPlaceable.width + pointX, 0.0f)
      // Measured unconstrained, so the tooltip takes its natural size. It also receives the line
      // chart placeable built above.
      val tooltip: Placeable = subcompose(ChartComponent.LowestPointLabel,
          composableLambdaInstance(610847229, true,
              DragTooltipContent(selectedForTooltip, currency, pointX, lineChart)))
          .first().measure(Constraints())
      dragTooltip = Pair(position, tooltip)
    }
    // The chart always claims the full maximum width and height of its constraints.
    layout(constraints.maxWidth, constraints.maxHeight,
        placementBlock = ChartLayoutPlacer(titlePlaceable, xAxisPlaceable, yAxisPlaceable, titleOffset,
            lineChart, scope, varianceChart, indicatorLines, baselinePlaceable, eventPoints, watermark,
            priceAxis, dragIndicator, dragTooltip, chartConstraints))
  }
}

/** Subcomposes a slot whose content is a composable lambda instance, as Compose runs it. */
@Suppress("UNCHECKED_CAST")
private fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)
