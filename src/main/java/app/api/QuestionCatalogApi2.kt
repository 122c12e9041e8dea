/*
 * Posts to the question catalog: one call sends a resignation with its survey feedback, the other
 * sends general catalog feedback. Both go out as serialized bodies and return no content.
 */
package app.api

import api.request.CatalogFeedbackRequest
import api.request.CatalogSurveyFeedbackOnResignment
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.POST

interface QuestionCatalogApi2 : ApiService {
    @POST("questioncatalog/catalog-resignment.json")
    suspend fun resignCatalog(@Body payload: CatalogSurveyFeedbackOnResignment): RequestResult<Unit>

    @POST("questioncatalog/catalog-feedback.json")
    suspend fun sendCatalogFeedback(@Body payload: CatalogFeedbackRequest): RequestResult<Unit>
}
