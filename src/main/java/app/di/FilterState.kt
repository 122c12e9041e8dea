package app.di

import com.branerix.mobile.model.domain.SearchHistoryEntry
import kotlinx.coroutines.flow.StateFlow

/**
 * The searches the user ran, newest first.
 */
interface FilterState {
    val history: StateFlow<List<SearchHistoryEntry>>

    fun addToHistory(entry: SearchHistoryEntry)
}
