/*
 * Retrofit service for app status: a suspend GET fetches the status document, and a POST reports
 * how the user reacted to an update prompt, sending the request object as its body.
 */
package app.api

import appupdate.AppUpdateInteractionRequest
import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Body

interface AppStatusApi : ApiService {
    @GET("others/app-status.json")
    suspend fun getAppStatus(): RequestResult<AppStatusResponse>

    @POST("others/track-app-update-interaction.json")
    suspend fun trackAppUpdateInteraction(@Body request: AppUpdateInteractionRequest): RequestResult<Unit>
}
