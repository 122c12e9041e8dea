package datepicker

import kotlinx.datetime.LocalDate
import java.time.YearMonth

/**
 * kind 0 wraps a DatePickerState2 built from two LocalDates in a ResultsModel. Any other kind
 * builds a DatePickerState from a YearMonth and a day number.
 */
class DatePickerStateFactory(
    private val first: Comparable<*>?,
    private val second: Comparable<*>?,
    private val yearRange: IntRange,
    private val count: Int,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) {
            ResultsModel(
                DatePickerState2(
                    initialDate = first as LocalDate?,
                    initialDisplayedMonth = second as LocalDate?,
                    yearRange = yearRange,
                    firstDayOfWeek = count,
                )
            )
        } else {
            // A null first leaves both year and month null.
            val yearMonth = first as YearMonth?
            DatePickerState(
                initialYear = yearMonth?.year,
                initialMonth = yearMonth?.month,
                initialDay = second as Int?,
                yearRange = yearRange,
                firstDayOfWeek = count,
            )
        }
}
