/*
 * Jumps the list without animation to index monthOffset minus yearRange.first, e.g. 2025 with a
 * range starting at 2020 gives item 5.
 */
package datepicker

import app.ui.lambdas.ChartFilterListState

class ScrollToMonthOffset(
    private val kLazyListState: ChartFilterListState,
    private val monthOffset: Int,
    private val datePickerState: DatePickerState
) {

    suspend operator fun invoke() {
        val diff = monthOffset - datePickerState.yearRange.first
        kLazyListState.scrollToItem(diff)
    }
}
