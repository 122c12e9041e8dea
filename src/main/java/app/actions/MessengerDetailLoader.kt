/*
 * Collects the controller's view-model state flow and passes each state to a
 * MessengerDetailStateCollector; collectLatest cancels work on an older state once a newer one
 * arrives.
 */
package app.actions

import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MessengerDetailLoader(private val controller: MessengerDetailController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        controller.viewModel.state.collectLatest(MessengerDetailStateCollector(controller))
    }
}
