/*
 * Suspends while collecting search events, passing each one to handleEvent in order.
 */
package app.search2

import com.branerix.mobile.feature.search.SearchResultController

suspend fun SearchResultController.collectSearchFlow() {
    viewModel.searchEvents.collect { event ->
        handleEvent(event)
    }
}
