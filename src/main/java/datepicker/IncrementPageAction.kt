/*
 * Animates the pager one page forward; the pager clamps past its last page.
 */
package datepicker

import androidx.compose.foundation.pager.PagerState

class IncrementPageAction(
    private val pagerState: PagerState,
) {
    suspend fun run() {
        val rawPage = pagerState.currentPage + 1
        pagerState.animateScrollToPage(rawPage)
    }
}
