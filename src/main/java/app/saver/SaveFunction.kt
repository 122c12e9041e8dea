package app.saver

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import app.chart.model.PointChange
import chartaxis.DateAxis
import chartaxis.PriceAxis
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * The save half of the chart's savers, in the form that their restore half reads: 18 the price
 * axis (labels, mode name: MultiLambda 27), 19 and 20 offsets (x, y pairs: MultiLambda 28),
 * 21 the date axis (start and end millis in UTC, label format name: ChartFunctions 0), 22 and 23
 * the chart points (nine-item lists: ChartFunctions 22).
 */
class SaveFunction<T>(private val kind: Int) : (SaverScope, T) -> Any? {
    override fun invoke(scope: SaverScope, value: T): Any? = when (kind) {
        18 -> (value as PriceAxis).let { arrayListOf(ArrayList(it.labels), it.mode.name) }
        19, 20 -> (value as List<*>).mapTo(ArrayList()) { (it as Offset).let { offset -> Pair(offset.x, offset.y) } }
        21 -> (value as DateAxis).let {
            arrayListOf(
                it.start.toInstant(TimeZone.UTC).toEpochMilliseconds(),
                it.end.toInstant(TimeZone.UTC).toEpochMilliseconds(),
                it.format.name,
            )
        }
        else -> (value as List<*>).mapTo(ArrayList()) {
            val point = it as PointChange
            val data = point.dataPoint
            arrayListOf(
                data.amount, data.date.toEpochMilliseconds(), data.deltaAmount, data.deltaPercent,
                data.max, data.min, data.style, point.position.x, point.position.y,
            )
        }
    }
}
