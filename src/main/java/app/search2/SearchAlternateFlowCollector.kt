/*
 * Suspends while collecting alternate-search events, passing each one to handleAlternativeEvent in
 * order.
 */
package app.search2

import com.branerix.mobile.feature.search.SearchResultController

suspend fun SearchResultController.collectAlternateSearchFlow() {
    viewModel.alternateSearch.events.collect { event ->
        handleAlternativeEvent(event)
    }
}
