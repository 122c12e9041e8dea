/*
 * Reads the user's buyer protection data with a GET and posts an answer to it. Both calls suspend
 * and return RequestResult, and the answer object is serialized into the request body.
 */
package app.api

import api.request.BuyerProtectionAnswerRequest
import com.branerix.mobile.model.api.response.BuyerProtectionAnswerResponse
import com.branerix.mobile.model.api.response.BuyerProtectionResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BuyerProtectionApi : ApiService {
    @POST("user/buyerprotection/response.json")
    suspend fun sendBuyerProtectionAnswer(@Body answer: BuyerProtectionAnswerRequest): RequestResult<BuyerProtectionAnswerResponse>

    @GET("user/buyerprotection.json")
    suspend fun getBuyerProtection(): RequestResult<BuyerProtectionResponse>
}
