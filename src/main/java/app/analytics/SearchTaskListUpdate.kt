/*
 * Patches the view model's loaded search task list after a successful call, so the list does not
 * have to be reloaded. It reads the current loaded state, copies its task list, edits the copy and
 * publishes a new SuccessResult to searchTasks. The incoming result is never read. If there is no
 * loaded state, nothing changes.
 */
package app.analytics

import app.model.shared.SearchTask
import com.branerix.mobile.model.api.response.SearchTasksResponse
import com.branerix.mobile.model.state.RequestResult

// Type 0 removes the search task from the loaded list, any other type inserts it first
class SearchTaskListUpdate(
    private val viewModel: SearchTaskViewModel2,
    private val search: SearchTask,
    private val type: Int
) : (RequestResult.SuccessResult<*>) -> Unit {

    override fun invoke(result: RequestResult.SuccessResult<*>) {
        val loadedState = viewModel.getLoadedState()
        if (loadedState != null) {
            when (type) {
                0 -> {
                    // toMutableList makes a new list, so the loaded state's own list is never
                    // changed. A null task list stays null and is published as null.
                    val searchList = (loadedState.data as SearchTasksResponse).searchTasks?.toMutableList()
                    if (searchList != null) {
                        // Matched by id, and at most one task is removed per call.
                        val removeTask = searchList.firstOrNull { it.id == search.id }
                        if (removeTask != null) {
                            searchList.removeAt(searchList.indexOf(removeTask))
                        }
                    }

                    val removedList = RequestResult.SuccessResult(SearchTasksResponse(searchList))
                    viewModel.searchTasks.value = removedList
                }
                else -> {
                    val loadedSearchList = (loadedState.data as SearchTasksResponse).searchTasks?.toMutableList()
                    if (loadedSearchList != null) {
                        // The task goes to index 0 without a check for an existing task with the
                        // same id.
                        loadedSearchList.add(0, search)
                    }

                    val loadedList = RequestResult.SuccessResult(SearchTasksResponse(loadedSearchList))
                    viewModel.searchTasks.value = loadedList
                }
            }
        }
    }
}
