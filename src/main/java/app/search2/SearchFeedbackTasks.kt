package app.search2

import api.request.CatalogFeedbackRequest
import app.catalog.feedback.FeedbackSurveyValues
import app.di.translations
import app.marker.ProductSearchContent
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the product search's feedback survey to the catalog experiment and shows the outcome on
 * the content that was shown when it was sent.
 */
class FeedbackSurveySubmitTask(
    val viewModel: SearchViewModel,
    val selection: FeedbackSurveyValues,
    val content: ProductSearchContent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = CatalogFeedbackRequest(
            selection.selectedContentOption?.key,
            selection.selectedHelpfulOption?.key,
            selection.selectedReason,
        )
        viewModel.submitCatalogFeedback(request, content)
    }
}

/** Sends the text of the resignation feedback as the reason of a catalog feedback. */
class FeedbackTextSubmitTask(
    val viewModel: SearchViewModel,
    val text: String,
    val content: ProductSearchContent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitCatalogFeedback(CatalogFeedbackRequest(null, null, text), content)
    }
}

/** A success marks the feedback as sent; an error stays on the content as its localized text. */
private suspend fun SearchViewModel.submitCatalogFeedback(request: CatalogFeedbackRequest, content: ProductSearchContent) {
    _uiState.value = when (val result = catalogExperimentRepository.fetchExperiments(request)) {
        is RequestResult.SuccessResult -> content.copy(feedbackSent = true, feedbackSubmissionError = null)
        is RequestResult.ErrorResult -> content.copy(
            feedbackSubmissionError = result.toErrorData(localizationRepository.translations)
        )
    }
}
