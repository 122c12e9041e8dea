package datepicker

import androidx.compose.foundation.pager.PagerState

class NavigateToMonthAction(
    private val yearState: DatePickerState2,
    private val pagerState: PagerState,
    private val targetYear: Int,
) {
    suspend fun run() {
        // One page per month, counted from the first year of the range.
        val page = (targetYear - yearState.yearRange.first) * 12 +
            yearState.getDisplayedMonth().month -
            1
        // For example, a range starting at 2000, target 2003 and displayed month 5 give 3*12 + 5 -
        // 1 = 40.
        pagerState.scrollToPage(page)
    }
}
