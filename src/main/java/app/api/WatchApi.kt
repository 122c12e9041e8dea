/*
 * Loads watch details and related watches, and lists report reasons. It also sends a report about
 * a watch and turns on an availability notification.
 */
package app.api

import api.request.AvailabilityNotificationRequest
import api.request.ReportWatchRequest
import com.branerix.mobile.model.api.response.RelatedWatchesResponse
import com.branerix.mobile.model.api.response.ReportReasonsResponse
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.state.RequestResult
import okhttp3.ResponseBody
import retrofit2.http.*

interface WatchApi : ApiService {
    // Returns a raw OkHttp ResponseBody instead of a parsed model. A ResponseBody holds a
    // connection resource and should be closed once it has been read.
    @POST("watch/report.json")
    suspend fun reportWatch(
        @Body report: ReportWatchRequest
    ): RequestResult<ResponseBody>

    // Sends two comma-separated feature names in one app-features header. checkoutId, searchHash
    // and clickPos are optional and are left out of the query when null.
    @GET("watch/details.json")
    @Headers("app-features:NewDealerRatingsPage,DetailActionButtonPlacement")
    suspend fun getObdaLia(
        @Query("id") id: String,
        @Query("checkoutId") checkoutId: String?,
        @Query("searchHash") searchHash: String?,
        @Query("clickPos") clickPos: Int?
    ): RequestResult<ObdaLia>

    // Takes a Long id here, while getObdaLia takes its id as a String.
    @GET("watch/related.json")
    suspend fun getRelatedWatches(
        @Query("id") id: Long
    ): RequestResult<RelatedWatchesResponse>

    @POST("watch/available-notification.json")
    suspend fun setAvailableNotification(
        @Body payload: AvailabilityNotificationRequest
    ): RequestResult<Unit>

    @GET("watch/reportreasons.json")
    suspend fun getReportReasons(): RequestResult<ReportReasonsResponse>
}
