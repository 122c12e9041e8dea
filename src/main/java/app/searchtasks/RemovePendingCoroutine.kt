/*
 * Refreshes the given search task at once, then removes it from the pending list, with no delay or
 * pending check.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import app.model.shared.SearchTask

internal class RemovePendingCoroutine(
    private val viewModel: SearchTaskViewModel,
    private val id: SearchTask,
) {
    suspend fun run() {
        viewModel.searchTasksRepository.refreshSearchTask(id = id)
        // Reached only after refreshSearchTask returns. If that call throws, the id stays in
        // pendingList.
        viewModel.pendingList.remove(element = id)
    }
}
