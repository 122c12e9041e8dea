/*
 * Prunes the view model's search task map down to tasks still present in a successful response,
 * then hands every state on to the view model.
 */
package app.analytics

import com.branerix.mobile.model.api.response.SearchTasksResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.update

class ConsentMapFilter(private val context: SearchTaskViewModel2) {

    suspend operator fun invoke(data: RequestState<SearchTasksResponse>) {
        if (data is RequestResult.SuccessResult<*>) {
            // A missing task list counts as empty, so every map entry is then removed.
            val tasks = (data.data as SearchTasksResponse).searchTasks ?: emptyList()

            // keep only entries whose key still matches an existing task id
            context.getSearchTaskFlow().update { map ->
                map.filterKeys { entry ->
                    tasks.find { it.id.toString() == entry } != null
                }
            }

        }
        context.setState(data)
    }
}
