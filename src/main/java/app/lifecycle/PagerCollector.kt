/*
 * Feeds the pager's page offset fraction into a ThresholdCollector bound to actions. snapshotFlow
 * emits only values that change, and run suspends until its coroutine is cancelled.
 */
package app.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import lorsanex.ui.CollectionPagerState

class PagerCollector(
    val pagerState: CollectionPagerState,
    val actions: MutableState<*>,
) {
    suspend fun run() {
        snapshotFlow(PagerStateSupplier(pagerState, 1))
            .collect(
                ThresholdCollector(
                    actions,
                    0,
                )
            )
    }
}
