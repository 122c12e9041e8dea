/*
 * Sends item feedback for the given query and replaces the UI state with a copy of the passed
 * feedback state: marked sent on success, or carrying localized error data on failure.
 */
package app.search2

import com.branerix.mobile.model.state.RequestResult
import data.FeedbackRepositoryImpl
import request.ItemFeedbackRequest
import uistate.FeedbackState

internal suspend fun SearchViewModel.loadItemDetails(query: String?, feedbackState: FeedbackState) {
    val loadResult = (feedbackRepository as FeedbackRepositoryImpl).api.sendItemFeedback(ItemFeedbackRequest(query))
    _uiState.value = when (loadResult) {
        is RequestResult.ErrorResult -> feedbackState.copy(
            error = loadResult.toErrorData(localizationRepository.getLocalization())
        )
        is RequestResult.SuccessResult -> feedbackState.copy(isSent = true)
    }
}
