/*
 * Reduces each value of the request flow into the view model; collectLatest cancels an unfinished
 * reduce when a newer value arrives.
 */
package app.actions

import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeMessengerState(vm: MessengerViewModel) {
    requestFlow(ItemCollector(vm)) { it.collect() }.collectLatest { StateReducer(vm).reduce(it) }
}
