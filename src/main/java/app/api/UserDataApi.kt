/*
 * Loads session data with two argument-free GETs, one from the user data path and one from the
 * tracking session path. Both return a nullable SessionResponse.
 */
package app.api

import com.branerix.mobile.model.api.response.SessionResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface UserDataApi : ApiService {
    @GET("user/data.json")
    suspend fun getUserData(): RequestResult<SessionResponse?>

    @GET("tracking/session.json")
    suspend fun getTrackingSession(): RequestResult<SessionResponse?>
}
