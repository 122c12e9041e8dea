package app.di

import app.model.shared.SearchTask
import com.branerix.mobile.model.api.response.SearchTasksResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's search tasks, with the changes to them sent to the backend.
 */
interface CurrencyStore {
    /** The loaded list of search tasks; a list screen reads it and a save replaces it. */
    val searchTasks: MutableStateFlow<RequestState<SearchTasksResponse>>

    /** Loads the search tasks into [searchTasks]. */
    fun load()

    suspend fun delete(searchTask: SearchTask): RequestResult<SearchTask>

    suspend fun loadSearchTask(request: SearchTask): RequestResult<SearchTask>

    suspend fun submitSearch(data: SearchTask): RequestResult<SearchTask>
}
