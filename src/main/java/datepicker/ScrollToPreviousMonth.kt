/*
 * Animates the list one item back from the first visible item, clamped at 0 so that index 0 stays
 * at 0.
 */
package datepicker

import app.ui.lambdas.ChartFilterListState

class ScrollToPreviousMonth(
    private val kLazyListState: ChartFilterListState
) {

    suspend operator fun invoke() {
        (kLazyListState.firstVisibleItemIndex - 1).coerceAtLeast(0).let { nextItemIndex ->
            kLazyListState.animateScrollToItem(nextItemIndex)
        }
    }
}
