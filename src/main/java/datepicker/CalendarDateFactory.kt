/*
 * Builds the calendar's value objects: a CalendarDate copied field by field from a LocalDate, and
 * a CalendarMonth anchored on its month's first day.
 */
package datepicker

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

object CalendarDateFactory {

    fun create(date: LocalDate): CalendarDate =
        CalendarDate(
            year = date.year,
            month = date.monthNumber,
            dayOfMonth = date.dayOfMonth,
            date = date
        )

    fun createMonth(
        year: Int,
        month: Int
    ): CalendarMonth {
        // Day 1 exists in every month, so only an invalid year or month fails here; lengthOfMonth
        // counts leap years, e.g. February 2024 gives 29.
        val localDate = LocalDate(year, month, 1)
        return CalendarMonth(
            year = localDate.year,
            month = localDate.monthNumber,
            numberOfDays = localDate.toJavaLocalDate().lengthOfMonth(),
            date = localDate
        )
    }
}
