/*
 * Mirrors values derived from a pager state into a Compose mutable state through a snapshot flow.
 */
package app.explore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.compose.StateCollector
import lorsanex.ui.PagerState
import app.lifecycle.PagerStateSupplier

internal class SuspendingCollector(
    private val pagerState: PagerState,
    private val state: MutableState<*>,
) {
    /**
     * A snapshot flow never completes, so this keeps collecting until its coroutine is cancelled.
     */
    suspend fun collect() {
        val source = snapshotFlow(PagerStateSupplier(pagerState, 9))
        source.collect(StateCollector(state, 1))
    }
}
