/*
 * Animates the list one item forward from the first visible item, e.g. from index 3 to 4.
 */
package datepicker

import app.ui.lambdas.ChartFilterListState

class ScrollToNextMonth(
    private val kLazyListState: ChartFilterListState
) {

    suspend operator fun invoke() {
        (kLazyListState.firstVisibleItemIndex + 1).let { nextItemIndex ->
            kLazyListState.animateScrollToItem(nextItemIndex)
        }
    }
}
