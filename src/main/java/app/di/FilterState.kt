package app.di

import com.branerix.mobile.model.api.response.SuggestResponse
import com.branerix.mobile.model.domain.SearchHistoryEntry
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The searches the user ran, newest first.
 */
interface FilterState {
    val history: StateFlow<List<SearchHistoryEntry>>

    fun addToHistory(entry: SearchHistoryEntry)

    /** Empties the history. */
    fun clearHistory()

    /** The suggestions for [entry]'s text in its category: loading, then the result or the error. */
    fun search(entry: SearchHistoryEntry): Flow<RequestState<SuggestResponse>>
}
