/*
 * Animates the pager one page back, stopping at page 0 instead of asking for -1.
 */
package datepicker

import androidx.compose.foundation.pager.PagerState

class DecrementPageAction(
    private val pagerState: PagerState,
) {
    suspend fun run() {
        val rawPage = pagerState.currentPage - 1
        val coercedNonNegative = if (rawPage < 0) 0 else rawPage
        pagerState.animateScrollToPage(coercedNonNegative)
    }
}
