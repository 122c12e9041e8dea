package app.analytics

import app.api.FilterApi
import app.api.SearchApi
import app.callbacks3.OrderRepository
import app.di.FilterState
import app.persistence.SearchSettings
import com.branerix.mobile.model.domain.SearchHistoryEntry
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.base.H_2

/**
 * The history is stored in the SearchSettings store behind searchDatasource, and is read and
 * written there.
 */
class SearchHistoryViewModel(
    val searchApi: SearchApi,
    val searchDatasource: OrderRepository,
    val searchFilterApi: FilterApi
) : KoinComponentBase(), FilterState {
    override val history: StateFlow<List<SearchHistoryEntry>> =
        (searchDatasource as SearchSettings).historyEntries.asStateFlow()

    /**
     * Example: with [a, b, c], adding b gives [a, c, b]. Matching uses equals.
     */
    override fun addToHistory(entry: SearchHistoryEntry) {
        // An entry already in the history is moved to the end
        val saveList: List<SearchHistoryEntry> = buildList {
            addAll(history.value)
            if (contains(entry)) {
                remove(entry)
            }

            add(entry)
            // Only lists longer than 7 entries are passed to H_2.i0 with the limit 7.
            if (size > 7) {
                H_2.i0(this, 7)
            }
        }

        (searchDatasource as SearchSettings).historyEntries.value = saveList
    }
}
