package app.analytics

import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.collectLatest

internal class StateFlowCollector(val owner: SearchTaskViewModel2) {
    suspend operator fun invoke(owner2: Any?) {
        // collectLatest cancels handling of an older state once a newer one arrives.
        requestFlow(owner.searchTaskApi) { it.getSearchTaskItems() }.collectLatest(owner::handleState)
    }
}

/** On each new push token, loads the search tasks again through [StateFlowCollector]. */
internal class ProductSyncAction(private val viewModel: SearchTaskViewModel2) : suspend (Any?) -> Unit {
    override suspend fun invoke(token: Any?) = StateFlowCollector(viewModel)(token)
}
