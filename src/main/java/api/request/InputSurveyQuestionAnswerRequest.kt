/*
 * Serializable ApiRequest carrying an answer string, a nullable answer id, a funnel key and a
 * question id.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class InputSurveyQuestionAnswerRequest(
        val answer: String,
        val answerId: Long?,
        val funnelKey: String,
        val questionId: Int,
) : ApiRequest
