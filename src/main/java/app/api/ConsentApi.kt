/*
 * Retrofit endpoints for consent: read consent data for a device country, send an updated consent
 * state, and read or withdraw the profile-creation consent. Every call suspends and returns
 * RequestResult.
 */
package app.api

import app.model.shared.ConsentData
import app.model.shared.ConsentDataRequest
import com.branerix.mobile.model.api.response.ConsentUpdateResponse
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsentApi : ApiService {
    /**
     * deviceCountry is a non-null String, so the deviceCountry query parameter is always sent.
     */
    @GET("consent/data.json")
    suspend fun getConsentData(@Query("deviceCountry") deviceCountry: String): RequestResult<ConsentData>

    /**
     * A POST with no body or parameters; the reply has no content, so a success yields Unit.
     */
    @POST("consent/withdraw-profile-creation-consent/withdraw.json")
    suspend fun withdrawProfileCreationConsent(): RequestResult<Unit>

    @POST("consent/update.json")
    suspend fun updateConsent(@Body payload: ConsentDataRequest): RequestResult<ConsentUpdateResponse>

    @GET("consent/withdraw-profile-creation-consent/data.json")
    suspend fun getProfileCreationConsentData(): RequestResult<ProfileCreationWithdrawalContentResponse>
}
