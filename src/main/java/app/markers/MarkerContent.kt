package app.markers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chart.PriceChart
import app.chart.model.PointChange
import app.model.shared.PriceChartDataPointDto
import app.theme2.C24Themes

/**
 * The chart's event points (kind 7): a dot on each point marked as an event; dots right of the
 * selected point take the line colour that the line takes there.
 */
fun MarkerContent(
    pricePoints: List<*>,
    pricePointMatrix: FloatArray,
    selected: MutableState<PointChange?>,
    kind: Int,
): @Composable () -> Unit = {
    val scheme = C24Themes.getSchemeLocal().current
    val events = pricePoints.filterIsInstance<PriceChartDataPointDto>().filter { it.isEventPoint ?: false }
    Canvas(Modifier.fillMaxSize()) {
        for (point in events) {
            val offset = PriceChart.mapTimeToOffset(pricePointMatrix, point.date, point.amount)
            val selection = selected.value
            val color = if (selection != null && offset.x > selection.position.x) scheme.line else scheme.highlight
            drawCircle(Color(color.toULong()), 4.dp.toPx(), androidx.compose.ui.geometry.Offset(offset.x * size.width, (1 - offset.y) * size.height))
        }
    }
}
