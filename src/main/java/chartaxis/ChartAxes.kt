package chartaxis

import java.math.BigDecimal
import kotlinx.datetime.LocalDateTime

/** The unit of the price axis: its labels are prices divided by [factor]. */
enum class ChartMode(val factor: Double) {
    One(1.0),
    Thousand(1E03),
    Million(1E06),
    Billion(1E09),
}

/** The price axis of a chart: its five label values, in units of [mode]. */
data class PriceAxis(val labels: List<Double>, val mode: ChartMode)

/** How the date axis labels its dates. */
enum class DateLabelFormat {
    DayMonthYear,
    MonthYear,
}

/** The date axis of a chart: its first and last date and how its labels read. */
data class DateAxis(val start: LocalDateTime, val end: LocalDateTime, val format: DateLabelFormat)

/** The grid steps the price axis tries, smallest first (in units of the axis' mode). */
val stepSizes: List<BigDecimal> = listOf(
    "0.01", "0.02", "0.025", "0.05", "0.1", "0.2", "0.25", "0.5", "1", "2", "2.5", "5",
    "10", "20", "25", "50", "100", "200", "250", "500",
).map { BigDecimal(it) }

/** A grid that reaches this many units of its mode is shown in the next larger unit. */
val scaleUpLimit: BigDecimal = BigDecimal(1000)
