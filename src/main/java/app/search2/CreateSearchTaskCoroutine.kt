/*
 * Opens the search task modification screen as a modal from the search results, once the user is
 * logged in.
 */
package app.search2

import app.model.shared.LoginSource
import app.searchtask.modification.SearchParamsRequest
import app.searchtask.modification.SearchRequest
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationFullscreenController
import com.branerix.mobile.feature.search.SearchResultController

internal suspend fun SearchResultController.createSearchTask() {
    // Stops silently when login for the create-search-task source returns false, so the keyboard
    // stays and no modal opens.
    if (!login(LoginSource.CreateSearchTask)) return

    hideKeyboard()

    // With no existing task, the request is built from the current parameters and query. Otherwise
    // it is built from a copy of the existing task with its parameters replaced.
    val searchTask = viewModel.searchTask
    val intent =
        if (searchTask == null) {
            SearchParamsRequest(viewModel.searchParameters(), viewModel.currentQuery())
        } else {
            // the existing search task, updated with the current search parameters
            SearchRequest(
                searchTask.copy(
                    searchParameters = viewModel.searchParameters(),
                )
            )
        }
    val modificationController = SearchTaskModificationFullscreenController(intent)
    RootController.showModal(modificationController, true, true)
}
