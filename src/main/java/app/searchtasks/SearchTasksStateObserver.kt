/*
 * Collects the view model's view state and reports each one through trackScreen, cancelling
 * tracking that is still running for an older state.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import kotlinx.coroutines.flow.collectLatest

private class SearchTasksStateObserver(
    private val controller: SearchTasksController
) {
    suspend fun observe() {
        controller.viewModel.viewState.collectLatest { state ->
            trackScreen(controller, state)
        }
    }
}
