/*
 * Dealer endpoints: post a contact message to a seller, and load a dealer's imprint and homepage,
 * both looked up by merchantId.
 */
package app.api

import com.branerix.mobile.model.api.request.SellerContactRequest
import com.branerix.mobile.model.api.response.DealerImprintResponse
import com.branerix.mobile.model.api.response.DealerInformationResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DealerApi : ApiService {
    @POST("dealer/message.json")
    suspend fun sendDealerMessage(@Body request: SellerContactRequest) : RequestResult<Unit>

    /**
     * The Kotlin parameter is named id but goes out as merchantId, e.g. merchantId=1001;
     * getDealerHomepage maps it the same way.
     */
    @GET("dealer/imprint.json")
    suspend fun getDealerImprint(@Query("merchantId") id: Long): RequestResult<DealerImprintResponse>

    @GET("dealer/homepage.json")
    suspend fun getDealerHomepage(@Query("merchantId") id: Long): RequestResult<DealerInformationResponse>
}
