/*
 * Computes chart axis data from an untyped list, with an integer kind choosing the computation.
 * Kind 0 builds a PriceAxis of five evenly spaced labels in a chosen unit, and kind 1 builds a
 * DateAxis from the earliest and latest dates. The remaining kinds return the list size, a
 * filtered ErrorMessage list or the classifier of a KType. Each branch casts the list itself, so
 * callers must pair each kind with a matching list and cast the Any? result.
 */
package app.chart

import chartaxis.ChartMode
import chartaxis.DateAxis
import chartaxis.DateLabelFormat
import chartaxis.PriceAxis
import chartaxis.scaleUpLimit
import chartaxis.stepSizes
import com.branerix.mobile.model.domain.ErrorMessage
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KType
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.model.shared.PriceChartDataPointDto

class ChartScaleCalculator(
    private val kind: Int,
    private val pricePoints: List<*>?
) : Function0<Any?> {

    /**
     * The casts from List<*> are unchecked, so a wrong element type fails only when an element is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                val pricePoints = this.pricePoints as List<PriceChartDataPointDto>
                require(pricePoints.size > 1) { "Chart needs at least 2 data points." }
                // Each point's min and max join its amount so that all three stay inside the grid.
                val allValues = pricePoints.map { it.amount } + pricePoints.map { it.min } + pricePoints.map { it.max }
                val lowestRawValue = allValues.min().toString().toBigDecimal()
                val highestRawValue = allValues.max().toString().toBigDecimal()

                // The larger magnitude on either side of zero picks the unit, e.g. values
                // -2,500..800 give 2,500 and thus ChartMode.Thousand.
                val absoluteHighestValue = max(highestRawValue.toDouble(), -lowestRawValue.toDouble())
                require(absoluteHighestValue < 10.0.pow(12)) { "Chart data points are out of range." }

                var chartMode = when {
                    absoluteHighestValue >= 1E09 -> ChartMode.Billion
                    absoluteHighestValue >= 1E06 -> ChartMode.Million
                    absoluteHighestValue >= 1000.0 -> ChartMode.Thousand
                    else -> ChartMode.One
                }

                val divisor = chartMode.factor.toBigDecimal()
                // divide without a scale is exact and throws ArithmeticException if the quotient
                // does not terminate.
                val normalizedLowestValue = lowestRawValue.divide(divisor)
                val normalizedHighestValue = highestRawValue.divide(divisor)

                val gridLineCount = 4.toBigDecimal()
                var flooredLowestValue = 0.toBigDecimal()
                var flooredHighestValue = 0.toBigDecimal()
                var gridStepValue = 0.toBigDecimal()

                // Take the first step size whose grid covers the highest value
                for (step in stepSizes) {
                    // The step is tried in list order. With values 1.3..7.9 and steps 1 then 2,
                    // step 1 gives 1..5 and is skipped, while step 2 gives 0..8 and is taken. If
                    // no step fits, the bounds and step stay zero.
                    val candidateLowestValue = normalizedLowestValue
                        .divide(step, 0, RoundingMode.FLOOR)
                        .multiply(step)

                    val candidateHighestValue = candidateLowestValue.add(gridLineCount.multiply(step))

                    if (candidateHighestValue >= normalizedHighestValue) {
                        flooredHighestValue = candidateHighestValue
                        flooredLowestValue = candidateLowestValue
                        gridStepValue = step
                        break
                    }
                }

                // Switch to the next larger unit when the grid reaches the limit
                if (!(flooredHighestValue < scaleUpLimit && flooredLowestValue > -scaleUpLimit)) {
                    // Only the lowest value and the step are rescaled, because the labels are
                    // rebuilt from those two. Billion throws IllegalStateException.
                    val nextChartType = when (chartMode) {
                        ChartMode.One -> ChartMode.Thousand
                        ChartMode.Thousand -> ChartMode.Million
                        ChartMode.Million -> ChartMode.Billion
                        ChartMode.Billion -> error("Chart data points are out of range.")
                    }

                    val nextDivisor = nextChartType.factor.toBigDecimal()
                    val normalizationRatio = nextDivisor.divide(divisor)
                    flooredLowestValue = flooredLowestValue.divide(normalizationRatio)
                    gridStepValue = gridStepValue.divide(normalizationRatio)
                    chartMode = nextChartType
                }

                // Five labels span the four grid intervals, e.g. lowest 0 and step 2 give 0, 2, 4,
                // 6, 8.
                val labelValues = (0 until 5).map { index ->
                    flooredLowestValue + index.toBigDecimal() * gridStepValue
                }

                result = PriceAxis(labelValues.map { it.toDouble() }, chartMode)
            }
            1 -> {
                val pricePoints = this.pricePoints as List<PriceChartDataPointDto>
                // Taking min and max means the list need not be sorted, and an empty list throws
                // NoSuchElementException.
                val firstDate = pricePoints.minBy { it.date }.date
                val lastDate = pricePoints.maxBy { it.date }.date
                val daysBetween = (lastDate - firstDate).inWholeDays
                val startDateLocal = firstDate.toLocalDateTime(TimeZone.currentSystemDefault())
                val endDateLocal = lastDate.toLocalDateTime(TimeZone.currentSystemDefault())
                // Spans of up to 365 whole days get day-level labels and longer spans get
                // month-year labels, with both ends converted in the current system time zone.
                val labelPattern = if (daysBetween <= 365) DateLabelFormat.DayMonthYear else DateLabelFormat.MonthYear
                result = DateAxis(startDateLocal, endDateLocal, labelPattern)
            }
            // Kinds 2, 5, 6, 7 and unlisted values throw on a null list, whereas kind 3 maps null
            // to 0.
            2 -> result = pricePoints!!.size
            3 -> result = pricePoints?.size ?: 0
            // Keeps only messages whose HTML text contains non-whitespace content.
            4 -> result = (pricePoints as List<ErrorMessage>).filter { it.htmlText.html.isNotBlank() }
            5 -> result = pricePoints!!.size
            6 -> result = pricePoints!!.size
            7 -> result = pricePoints!!.size
            // Kinds 8 to 10 read the first element as a KType, and an empty list throws.
            8 -> result = (pricePoints!![0] as KType).classifier
            9 -> result = (pricePoints!![0] as KType).classifier
            10 -> result = (pricePoints!![0] as KType).classifier
            else -> result = pricePoints!!.size
        }
        return result
    }
}
