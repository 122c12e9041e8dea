/*
 * Forwards search events to handleSearchEvent, cancelling an unfinished handler when a newer event
 * arrives.
 */
package app.search2

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SearchViewModel.observeSearchState() {
    // Subscribe to search events
    appEvents.searchEvents.collectLatest { event -> handleSearchEvent(event) }
}
