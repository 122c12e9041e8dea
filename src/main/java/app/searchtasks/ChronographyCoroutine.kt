/*
 * Collects the chronography repository's state and passes each emission's searchTasks to
 * updateMySavedSearchesSearchTasks. run suspends until the flow ends or collection is cancelled.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel

internal class ChronographyCoroutine(private val viewModel: SearchTaskViewModel) {
    suspend fun run() {
        viewModel.chronographyRepository.state
            .collect { state ->
                updateMySavedSearchesSearchTasks(viewModel = viewModel, savedSearches = state.searchTasks)
            }
    }
}
