/*
 * Turns the pager's current page into a snapshot flow and writes each emitted page into the state.
 * Invoking it suspends for as long as the collection runs.
 */
package app.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

// Mirrors the pager's current page into the given state.
class DealerBadgeCollector(
    private val pagerState: PagerState,
    private val badgeState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the starting page, then emits again only when the page read here
        // changes.
        snapshotFlow { pagerState.currentPage }
            .collect { page -> badgeState.value = page }
    }
}
