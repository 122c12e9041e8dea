/*
 * Submits one single-choice answer through the owner's surveyApi; the QuestionCatalogApi receiver
 * itself goes unused.
 */
package app.analytics

import api.request.SingleChoiceSurveyQuestionAnswerRequest
import app.api.QuestionCatalogApi

class SurveyItemSubmitLambda(
    private val owner: SurveyRepository,
    private val item: SingleChoiceSurveyQuestionAnswerRequest
) {
    suspend operator fun QuestionCatalogApi.invoke() =
        owner.surveyApi.answerQuestion(item)
}
