/*
 * Refreshes one teaser as a saved-search teaser, then rebuilds the view state from the search-task
 * repository's current result.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.domain.SearchTaskType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

internal class TeaserLoadCoroutine(
    private val viewModel: SearchTaskViewModel,
    private val teaser: Teaser,
) {
    suspend fun run() {
        val flowState = viewModel._viewState
        viewModel.teaserRepository.refreshTeaser(teaser.teaserId, SearchTaskType.SavedSearch)
        // Reads one snapshot after refreshTeaser returns instead of collecting the flow, so later
        // changes are not picked up here.
        val result = viewModel.searchTasksRepository.state.value
        // Only a success replaces the view state. Loading or error leave the current view state
        // unchanged.
        when (result) {
            is RequestResult.SuccessResult -> {
                flowState.value = viewModel.mapSuccess(result)
            }
            is RequestState.LoadingState,
            is RequestResult.ErrorResult,
            -> {
                // Ignore error or loading state
            }
        }
    }
}
