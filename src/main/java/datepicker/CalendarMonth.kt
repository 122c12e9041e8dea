package datepicker

import kotlinx.datetime.LocalDate

// CalendarMonth.kt - Represents a month in the calendar
data class CalendarMonth(
    val year: Int,
    val month: Int,
    val numberOfDays: Int,
    val date: LocalDate
)
