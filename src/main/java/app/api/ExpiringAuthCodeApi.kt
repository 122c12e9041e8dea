/*
 * Two parameterless GETs: one reads the current expiring account authentication code and the other
 * requests a new one. Both return a PinResponse inside RequestResult.
 */
package app.api

import com.branerix.mobile.model.api.response.PinResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET

interface ExpiringAuthCodeApi : ApiService {
    @GET("authentication/get-expiring-account-authentication-code.json")
    suspend fun getExpiringAuthCode(): RequestResult<PinResponse>

    @GET("authentication/regenerate-expiring-account-authentication-code.json")
    suspend fun regenerateExpiringAuthCode(): RequestResult<PinResponse>
}
