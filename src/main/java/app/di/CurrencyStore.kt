package app.di

import app.model.shared.SearchTask
import com.branerix.mobile.model.state.RequestResult

/**
 * The user's search tasks, with the changes to them sent to the backend.
 */
interface CurrencyStore {
    suspend fun loadSearchTask(request: SearchTask): RequestResult<SearchTask>

    suspend fun submitSearch(data: SearchTask): RequestResult<SearchTask>
}
