/*
 * Keeps the date picker's displayed month in step with the pager's current page until the
 * coroutine is cancelled.
 */
package datepicker

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

class CollectPageStateAction(
    private val pagerState: PagerState,
    private val stateData: DatePickerState2,
) {
    suspend fun run() {
        // Emits the starting page, then each distinct change.
        snapshotFlow { pagerState.currentPage }
            .collect {
                stateData.updateDisplayedMonth(pagerState.currentPage)
            }
    }
}
