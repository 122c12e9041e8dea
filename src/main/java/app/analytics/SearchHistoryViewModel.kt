/*
 * Keeps a short recent-search history in SearchSettings and runs suggestion searches. history
 * reads the settings' historyEntries flow, and addToHistory and clearHistory write new lists back
 * to that flow, so observers of history see each change. search emits a loading state, then the
 * API result for the entry's text, with the entry's category mapped to category and user type
 * strings. Every access casts the datasource to SearchSettings.
 */
package app.analytics

import app.api.FilterApi
import app.api.SearchApi
import app.callbacks3.OrderRepository
import app.di.FilterState
import app.persistence.SearchSettings
import com.branerix.mobile.model.domain.SearchHistoryEntry
import app.model.shared.SearchType
import com.branerix.mobile.model.api.response.SuggestResponse
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.base.H_2

class SearchHistoryViewModel(
    val searchApi: SearchApi,
    val searchDatasource: OrderRepository,
    val searchFilterApi: FilterApi
) : KoinComponentBase(), FilterState {
    /**
     * A read-only view of the same flow that addToHistory and clearHistory replace, so it always
     * shows the last saved list.
     */
    override val history: StateFlow<List<SearchHistoryEntry>> =
        (searchDatasource as SearchSettings).historyEntries.asStateFlow()

    override fun addToHistory(entry: SearchHistoryEntry) {
        // An entry already in the history is moved to the end
        val saveList: List<SearchHistoryEntry> = buildList {
            addAll(history.value)
            // Matching uses the entry's equals, and only the first equal entry is removed.
            if (contains(entry)) {
                remove(entry)
            }

            add(entry)
            // Only a list with more than seven entries reaches the H_2.i0 call. For example,
            // adding an eighth distinct entry gives eight.
            if (size > 7) {
                H_2.i0(this, 7)
            }
        }

        (searchDatasource as SearchSettings).historyEntries.value = saveList
    }

    override fun clearHistory() {
        (searchDatasource as SearchSettings).historyEntries.value = emptyList()
    }

    /**
     * Bracelets search as accessories narrowed by the band strap user type; an unspecified
     * category sends neither.
     */
    override fun search(entry: SearchHistoryEntry): Flow<RequestState<SuggestResponse>> = flow {
        emit(RequestState.LoadingState)
        val (category, usertype) = when (entry.category) {
            SearchType.Watch -> "Watch" to null
            SearchType.Accessory -> "Accessory" to null
            SearchType.Bracelet -> "Accessory" to "BandStrap"
            SearchType.Unspecified -> null to null
        }
        // The API's state is emitted unchanged, so each collection yields exactly two values:
        // loading, then the result.
        emit(searchApi.getSuggestions(entry.text, category, usertype))
    }
}
