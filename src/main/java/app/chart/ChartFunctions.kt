/*
 * Turns a loosely typed input into a chart or filter value, choosing the conversion by the id
 * given at construction. Each branch casts its input to the shape it expects, so a wrong type
 * throws ClassCastException. Ids 14, 15, 16 and any id without a branch return Unit. The other
 * branches build a date axis, a filter value or label, a product id, a list of price point
 * selections, or a locale's display name.
 */
package app.chart

import app.model.shared.ProductDetailsDto
import app.model.shared.ProductFilterItemDto
import java.util.Locale
import chartaxis.DateAxis
import chartaxis.DateLabelFormat as DateAxisInterval
import app.selection.PricePointSelection
import app.model.shared.PriceChartDataPointDto
import app.model.shared.PriceChartStyle as PriceChartDataPointStyle
import androidx.compose.ui.geometry.Offset
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class ChartFunctions(
  val id: Int,
) : (Any?) -> Any? {
  override fun invoke(p: Any?): Any? = when (this.id) {
    0 -> {
      val values = p as List<*>
      // The list holds the start and end as epoch milliseconds, then the name of a
      // DateAxisInterval value. Both times are read in UTC, whatever the device zone is.
      val start = Instant.fromEpochMilliseconds(values[0] as Long).toLocalDateTime(TimeZone.UTC)
      val end = Instant.fromEpochMilliseconds(values[1] as Long).toLocalDateTime(TimeZone.UTC)
      DateAxis(start, end, DateAxisInterval.valueOf(values[2] as String))
    }
    2 -> (p as ProductFilterItemDto.CaseDiameter).value.toString()
    3 -> {
      val caseSize = p as ProductFilterItemDto.CaseDiameter
      // Labels read as the label followed by the count in brackets. For example, label Steel with
      // count 12 gives "Steel (12)".
      caseSize.label + " (" + caseSize.count + ")"
    }
    4 -> (p as ProductFilterItemDto.CaseMaterial).previewUrl
    5 -> {
      val material = p as ProductFilterItemDto.CaseMaterial
      material.label + " (" + material.count + ")"
    }
    6 -> (p as ProductFilterItemDto.DialColor).value
    7 -> {
      val color = p as ProductFilterItemDto.DialColor
      color.label + " (" + color.count + ")"
    }
    14 -> Unit
    15 -> Unit
    16 -> Unit
    17 -> (p as ProductDetailsDto).productId
    // Each entry is a flat list of nine values. The first seven build the data point, and the last
    // two are the x and y floats of the selection offset.
    22 -> (p as List<*>).map { entry ->
      val values = entry as List<*>
      // The saved list keeps the fifth and sixth constructor values in swapped order.
      val point = PriceChartDataPointDto(
          values[0] as Double,
          Instant.fromEpochMilliseconds(values[1] as Long),
          values[2] as Double,
          values[3] as Double?,
          min = values[5] as Double,
          max = values[4] as Double,
          style = values[6] as PriceChartDataPointStyle,
      )
      PricePointSelection(point, Offset(values[7] as Float, values[8] as Float))
    }
    26 -> (p as Locale).displayName
    else -> Unit
  }
}
