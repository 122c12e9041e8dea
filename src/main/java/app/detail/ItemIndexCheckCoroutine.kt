package app.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the requested page when it is not already shown.
class ItemIndexCheckCoroutine(val index: Int, val listState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val state = listState
        val current = state.currentPage
        // Skipping the call when the page is already shown means a restarted effect leaves the
        // pager where it is.
        val differ = index != current
        if (differ) {
            state.scrollToPage(index)
        }
    }
}
