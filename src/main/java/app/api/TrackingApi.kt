/*
 * Two POST endpoints for event logging, one for visitor events and one for other events. Each
 * sends its request object as the body and expects no content back.
 */
package app.api

import api.request.LogEventRequest
import api.request.LogVisitorEventRequest
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackingApi : ApiService {
    @POST("others/log-visitor-event.json")
    suspend fun logVisitorEvent(@Body request: LogVisitorEventRequest): RequestResult<Unit>

    @POST("others/log-event.json")
    suspend fun logEvent(@Body request: LogEventRequest): RequestResult<Unit>
}
