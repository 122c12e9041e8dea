/*
 * Sends the stored survey answer via answerQuestionWithChoice on the repository's survey API and
 * returns that call's result.
 */
package app.analytics

import api.request.InputSurveyQuestionAnswerRequest
import app.api.QuestionCatalogApi

internal class SubmitRequestAction(
    private val repository: SurveyRepository,
    private val request: InputSurveyQuestionAnswerRequest,
) {
    suspend operator fun invoke(
        receiver: QuestionCatalogApi,
    ) = repository.surveyApi.answerQuestionWithChoice(
        request,
    )
}
