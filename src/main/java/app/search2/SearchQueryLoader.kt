/*
 * Submits a feedback form and publishes the resulting feedback state; on success it also resets
 * the form to empty fields.
 */
package app.search2

import com.branerix.mobile.model.state.RequestResult
import form.FeedbackForm
import request.FeedbackRequest
import uistate.FeedbackState

internal suspend fun SearchViewModel.loadSearchQuery(searchRequest: FeedbackForm, feedbackState: FeedbackState) {
    // Topic and rating are force-unwrapped, so both must be chosen before calling, or a
    // NullPointerException is thrown.
    val fetchResult = feedbackRepository.sendFeedback(
        FeedbackRequest(searchRequest.topic!!.value, searchRequest.comment, searchRequest.rating!!.value)
    )
    _uiState.value = when (fetchResult) {
        is RequestResult.ErrorResult -> feedbackState.copy(
            error = fetchResult.toErrorData(localizationRepository.getLocalization())
        )
        is RequestResult.SuccessResult -> {
            val sentState = feedbackState.copy(isSent = true)
            feedbackFormState.value = FeedbackForm(null, null, null)
            sentState
        }
    }
}
