/*
 * Records a survey answer or a dismissal by POSTing a request body, and returns
 * RequestResult<Unit> with no data.
 */
package app.api

import api.request.DismissFeedbackRequest
import api.request.InputSurveyQuestionAnswerRequest
import api.request.SingleChoiceSurveyQuestionAnswerRequest
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface QuestionCatalogApi : ApiService {
    @POST("questioncatalog/answer.json")
    suspend fun answerQuestion(
        @Body payload: SingleChoiceSurveyQuestionAnswerRequest
    ): RequestResult<Unit>

    // Posts to the same answer path as answerQuestion; the only difference between the two calls
    // is the payload type, InputSurveyQuestionAnswerRequest here and
    // SingleChoiceSurveyQuestionAnswerRequest there.
    @POST("questioncatalog/answer.json")
    suspend fun answerQuestionWithChoice(
        @Body payload: InputSurveyQuestionAnswerRequest
    ): RequestResult<Unit>

    @POST("questioncatalog/dismiss.json")
    suspend fun dismissQuestion(
        @Body payload: DismissFeedbackRequest
    ): RequestResult<Unit>
}
