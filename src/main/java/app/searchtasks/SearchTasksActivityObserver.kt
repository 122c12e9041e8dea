/*
 * Collects the controller's activity-state flow and hands each state to handleStateChange.
 * collectLatest cancels a handler that is still running when a newer state arrives.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import kotlinx.coroutines.flow.collectLatest

private class SearchTasksActivityObserver(
    private val controller: SearchTasksController
) {
    suspend fun observe() {
        controller.findActivityState().collectLatest {
            handleStateChange(controller, it)
        }
    }
}
