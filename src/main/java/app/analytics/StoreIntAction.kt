package app.analytics

import api.request.DismissFeedbackRequest
import kotlinx.coroutines.CoroutineScope

internal class StoreIntAction(
    private val repository: SurveyRepository,
    private val key: String,
    private val count: Int,
) {
    /**
     * Sends count as the question id for the funnel named by key.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.surveyApi.dismissQuestion(
            DismissFeedbackRequest(
                funnelKey = key,
                questionId = count,
            ),
        )
    }
}
