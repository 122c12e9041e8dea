package app.analytics

import app.model.state.requestFlow
import kotlinx.coroutines.flow.collectLatest

internal class StateFlowCollector(val owner: SearchTaskViewModel2) {
    suspend operator fun invoke(owner2: Any?) {
        // collectLatest cancels handling of an older state once a newer one arrives.
        requestFlow(owner.searchTaskApi) { it.getSearchTaskFlow() }.collectLatest(owner::handleState)
    }
}
