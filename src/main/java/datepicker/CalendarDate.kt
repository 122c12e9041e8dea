package datepicker

import kotlinx.datetime.LocalDate

// CalendarDate.kt - Represents a single date in the calendar
data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val date: LocalDate
) : Comparable<CalendarDate> {
    /**
     * Ordering uses only date; year, month and dayOfMonth are not consulted.
     */
    override fun compareTo(other: CalendarDate): Int =
        this.date.compareTo(other.date)
}
