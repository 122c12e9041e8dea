/*
 * Draws the price chart's small slots: a unit label under the title, a shaded band and a row with
 * the date range. Each slot is picked by an integer kind, which also decides how the two untyped
 * values are cast. SlotContent returns a composable lambda that branches on kind each time it
 * composes. For the band, curveTo is handed to CanvasDrawAction along with the two offset values
 * and the fill colour. curveTo draws straight lines for short point lists and cubic spline
 * segments otherwise.
 */
package app.slots

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import app.chart.line.CanvasDrawAction
import app.spline.computeCurvePoints
import app.theme2.C24Themes
import app.ui.chart.chartValueAxisBillionRef
import app.ui.chart.chartValueAxisDefaultRef
import app.ui.chart.chartValueAxisMillionRef
import app.ui.chart.chartValueAxisThousandRef
import chartaxis.ChartMode
import chartaxis.DateAxis
import chartaxis.DateLabelFormat
import chartaxis.PriceAxis
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.datetime.toJavaLocalDateTime
import localization.LocalTranslations

/**
 * The chart's slots that two values make: 13 the title ([first], the caller's title content)
 * over the price axis' unit ([second], the price axis), 14 the band between the points' max
 * ([first]) and min ([second]) offsets, 15 the date axis ([first]) in the locale ([second]).
 */
fun SlotContent(first: Any?, kind: Int, second: Any?): @Composable () -> Unit = {
    when (kind) {
        // Kind 13 needs first to be a composable lambda and second a PriceAxis, or the casts
        // throw.
        13 -> Column {
            @Suppress("UNCHECKED_CAST")
            (first as @Composable () -> Unit)()
            // Each ChartMode maps to its own unit label, which is read from LocalTranslations.
            val unit = when ((second as PriceAxis).mode) {
                ChartMode.One -> chartValueAxisDefaultRef
                ChartMode.Thousand -> chartValueAxisThousandRef
                ChartMode.Million -> chartValueAxisMillionRef
                ChartMode.Billion -> chartValueAxisBillionRef
            }
            Text(unit.get(LocalTranslations.current), style = MaterialTheme.typography.labelSmall)
        }
        14 -> {
            // The theme's default colour at 15% alpha fills the band.
            val color = Color(C24Themes.getSchemeLocal().current.defaultColor.toULong()).copy(alpha = 0.15f)
            Canvas(Modifier.fillMaxSize()) {
                CanvasDrawAction(first, second, color.value.toLong(), ::curveTo, 0)(this)
            }
        }
        else -> {
            // Every kind other than 13 and 14 lands here, so first must be a DateAxis and second a
            // Locale.
            val axis = first as DateAxis
            val format = when (axis.format) {
                DateLabelFormat.DayMonthYear -> DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                DateLabelFormat.MonthYear -> DateTimeFormatter.ofPattern("MMM yyyy")
            }.withLocale(second as Locale)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(format.format(axis.start.toJavaLocalDateTime()), style = MaterialTheme.typography.labelSmall)
                Text(format.format(axis.end.toJavaLocalDateTime()), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** Continues [path] from the first of [points] through the others along the chart line's spline. */
private fun curveTo(path: Path, points: List<Offset>) {
    val segmentCount = points.size - 1
    // Up to two points give fewer than two segments and get straight lines, and an empty list
    // draws nothing.
    if (segmentCount < 2) {
        points.drop(1).forEach { path.lineTo(it.x, it.y) }
        return
    }
    val controlPoints = computeCurvePoints(segmentCount, points)
    for (index in 0 until segmentCount) {
        val first = controlPoints[index]
        // Segment i takes its control points at i and i + segmentCount: with 3 points, segment 1
        // uses control points 1 and 3 and ends at points[2].
        val second = controlPoints[index + segmentCount]
        path.cubicTo(first.x, first.y, second.x, second.y, points[index + 1].x, points[index + 1].y)
    }
}
