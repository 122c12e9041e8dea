/*
 * Reacts to a screen type. For ScopeOfDelivery, while the view model holds Content, it starts a
 * fetch of that content's scope of delivery for the watch id. Each request state passes through
 * ContentStateCollector, a success goes to AwaitEditSuspend, and the flow runs in the view model's
 * scope.
 */
package app.listing.edit

import androidx.lifecycle.viewModelScope
import app.analytics.DeliveryFetchCoroutine
import app.calvonor.ScreenType
import app.flow.ActionFlow
import app.flow.onSuccess
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.launchIn

class DeliveryScopeCollector(private val viewModel: CalvoNorViewModel) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        // value must be a ScreenType, or the cast throws; any other screen type returns at once.
        if ((value as ScreenType) == ScreenType.ScopeOfDelivery) {
            val calvoNorViewModel = viewModel
            // Without Content in the state flow, no request starts.
            val content = calvoNorViewModel.stateFlow.value as? Content
            if (content != null) {
                val norbeNiaRepository = calvoNorViewModel.norbeNiaRepository
                val fetch = DeliveryFetchCoroutine(calvoNorViewModel.watchId, content.scopeOfDelivery)
                val requestStates = requestFlow(norbeNiaRepository.norbeNiaApi) { api -> with(fetch) { api() } }
                ActionFlow(requestStates, ContentStateCollector(calvoNorViewModel), 2)
                    .onSuccess { AwaitEditSuspend(calvoNorViewModel)(it as RequestResult.SuccessResult<*>) }
                    .launchIn(calvoNorViewModel.viewModelScope)
            }
        }
        return Unit
    }
}
