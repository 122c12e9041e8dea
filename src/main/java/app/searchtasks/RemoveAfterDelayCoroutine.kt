/*
 * After a fixed delay, refreshes a search task and removes it from the pending list, but only if
 * it is still a pending SearchTaskItem.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import kotlinx.coroutines.delay
import app.model.shared.SearchTask

internal class RemoveAfterDelayCoroutine(
    private val viewModel: SearchTaskViewModel,
    private val id: SearchTask,
) {
    suspend fun run() {
        // Waits 3000 ms. Cancelling during the wait leaves the task untouched.
        delay(3000)
        val item = viewModel.getItemWrapper(searchTaskId = id)
        if (item !is SearchTaskItem || !item.isPending) return
        viewModel.searchTasksRepository.refreshSearchTask(id = id)
        viewModel.pendingList.remove(element = id)
    }
}
