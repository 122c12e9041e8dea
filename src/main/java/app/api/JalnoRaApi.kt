/*
 * Posts a PcaContactRequest to contact a buying agent; no content comes back, so a success is
 * Unit.
 */
package app.api

import api.request.PcaContactRequest
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.POST

interface JalnoRaApi : ApiService {
    @POST("watch/contact-buying-agent.json")
    suspend fun contactJalnoRa(@Body contactForm: PcaContactRequest) : RequestResult<Unit>
}
