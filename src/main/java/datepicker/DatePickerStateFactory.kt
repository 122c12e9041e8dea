package datepicker

import kotlinx.datetime.LocalDate
import java.time.YearMonth

/**
 * kind 0 wraps a DatePickerState2 built from two LocalDates in a ResultsModel. Any other kind
 * builds a DatePickerState from a YearMonth and the year its year picker opens at.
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
                    selectedDate = first as LocalDate?,
                    displayedDate = second as LocalDate?,
                    yearRange = yearRange,
                    displayMode = PickerDisplayMode(count),
                )
            )
        } else {
            // A null first leaves both year and month null.
            val yearMonth = first as YearMonth?
            DatePickerState(
                yearMonth?.year,
                yearMonth?.month,
                second as Int?,
                yearRange,
                count,
            )
        }
}
