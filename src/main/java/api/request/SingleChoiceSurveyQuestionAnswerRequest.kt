/*
 * Serializable request body pairing a survey answer with its question, funnel key and optional
 * answer id.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class SingleChoiceSurveyQuestionAnswerRequest(
    val answer: SurveyQuestionAnswer,
    val answerId: Long?,
    val funnelKey: String,
    val questionId: Int
) : ApiRequest
