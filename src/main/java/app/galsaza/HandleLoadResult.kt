/*
 * Dispatches on a load result. Content triggers tracking, a background fetch of related watches
 * and possibly onBuyButtonClick(null). NotificationContinuation restarts loading, and Survey does
 * nothing.
 */
package app.galsaza

import androidx.lifecycle.viewModelScope
import app.feed.action.ActionTag
import app.feed.action.NotificationContinuation
import app.feed.action.Survey
import app.feed.action.ObdaLiaContent
import com.branerix.mobile.model.api.response.RelatedWatchesResponse
import kotlinx.coroutines.launch

/**
 * Handles the result of the data loading process.
 *
 * @property viewModel The ViewModel instance.
 */
class HandleLoadResult(private val viewModel: ObdaLiaViewModel) {

    /**
     * Invokes the result handling.
     * @param result The result of the data loading.
     */
    operator fun invoke(result: ActionTag) {
        when (result) {
            is ObdaLiaContent -> {
                // currentDetails() is read twice; tracking gets its value even when it is null.
                viewModel.trackViewDetails(viewModel.currentDetails())
                viewModel.currentDetails()?.let { details ->
                    viewModel.viewModelScope.launch {
                        // This runs in viewModelScope, so invoke returns before it finishes; a
                        // null response empties the list and clears the result type.
                        val content = viewModel.obdaLiaRepository.fetchWatchById(details.id) as RelatedWatchesResponse?
                        viewModel.relatedWatches.value = content?.offers.orEmpty()
                        viewModel.relatedWatchesResultType.value = content?.resultType
                    }
                }
                // This runs at once and does not wait for the related-watches fetch.
                if (result.obdaLia.shouldRefresh) viewModel.onBuyButtonClick(null)
            }

            NotificationContinuation -> viewModel.startDataLoading()
            Survey -> {}
        }
    }
}
