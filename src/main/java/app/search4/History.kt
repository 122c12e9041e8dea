/*
 * Idle search state that holds a list of search history entries.
 */
package app.search4

import com.branerix.mobile.model.domain.SearchHistoryEntry

data class History(
    val items: List<SearchHistoryEntry>
) : IdleState
