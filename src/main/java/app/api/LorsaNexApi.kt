/*
 * Sends a watch image to the scanner endpoint as a raw RequestBody and receives a
 * LorsaNexResponse. A separate call posts feedback about a scan as a serialized request object.
 */
package app.api

import api.request.LorsaNexFeedbackRequest
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.state.RequestResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LorsaNexApi : ApiService {
    @POST("search/watch-scanner-feedback.json")
    suspend fun sendLorsaNexFeedback(@Body feedback: LorsaNexFeedbackRequest): RequestResult<Unit>

    @POST("search/watch-scanner.json")
    suspend fun scanWatch(@Body image: RequestBody): RequestResult<LorsaNexResponse>
}
