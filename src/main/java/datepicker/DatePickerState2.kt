package datepicker

import kotlin.ranges.IntRange
import kotlinx.datetime.Clock
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Represent a Date Picker state.
 */
class DatePickerState2 constructor(
    selectedDate: LocalDate?,
    displayedDate: LocalDate?,
    yearRange: kotlin.ranges.IntRange,
    displayMode: PickerDisplayMode,
) {
    val yearRange: kotlin.ranges.IntRange

    // Creates the dates and months shown by the picker.
    internal val calendarModel = CalendarDateFactory

    /**
     * This represents the selected date
     */
    val selectedDate = mutableStateOf<CalendarDate?>(null)

    /**
     * This represents currently displayed month.
     */
    private val displayedMonth: MutableState<CalendarMonth>
    fun getDisplayedMonth() = displayedMonth.value

    /**
     * This represents the currently selected display mode.
     */
    internal val displayMode: MutableState<PickerDisplayMode>

    /**
     * A function update the selected date
     */
    fun setSelectedDate(date: LocalDate?) {
        val newDate = date?.let { calendarModel.create(it) }
        newDate?.year?.let {
            require(yearRange.contains(it)) {
                "The provided start date year ($it) is out of the years range of $yearRange."
            }
        }
        selectedDate.value = newDate
    }

    /**
     * This function is called to toggle the display mode to display either a date picker or
     * a date input.
     *
     * The function also changes the displayed month to the month of the selected date.
     */
    fun setDisplayMode(mode: PickerDisplayMode) {
        // With no selection, the displayed month is kept as it is.
        selectedDate.value?.let {
            displayedMonth.value = calendarModel.createMonth(it.year, it.month)
        }
        displayMode.value = mode
    }

    /**
     * Shows the month of the given pager page: one page per month, counted from the first year
     * of the range.
     */
    fun updateDisplayedMonth(page: Int) {
        displayedMonth.value = calendarModel.createMonth(yearRange.first + page / 12, page % 12 + 1)
    }

    companion object {
        val UTC: FixedOffsetTimeZone = TimeZone.UTC
    }

    init {
        // Must be assigned before setSelectedDate runs, because that method checks the year
        // against yearRange.
        this.yearRange = yearRange

        // A selected date whose year lies outside yearRange throws IllegalArgumentException here.
        // Null leaves nothing selected.
        setSelectedDate(selectedDate)

        // A given displayedDate must fall inside yearRange. Without one, the current month in the
        // system default time zone is shown, and that fallback is not checked against the range.
        displayedMonth = mutableStateOf(
            displayedDate?.let {
                calendarModel.createMonth(displayedDate.year, displayedDate.monthNumber).also {
                    require(yearRange.contains(it.year)) {
                        "The initial display month's year (${it.year}) is out of the years " +
                                "range of $yearRange."
                    }
                }
            } ?: run {
                val today = calendarModel.create(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date)
                calendarModel.createMonth(today.year, today.month)
            })
        this.displayMode = mutableStateOf(displayMode)

    }
}
