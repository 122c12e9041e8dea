/*
 * Notification inbox calls: list the items, update an item's status, reset the count, and record
 * that a push notification was opened. Every call suspends and returns RequestResult.
 */
package app.api

import api.request.NotificationInboxItemTrackRequest
import api.request.NotificationInboxItemUpdateRequest
import com.branerix.mobile.model.api.response.NotificationInboxItemsResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationInboxApi : ApiService {
    @POST("user/notification-inbox/item-status.json")
    suspend fun updateItemStatus(@Body request: NotificationInboxItemUpdateRequest): RequestResult<Unit>

    /**
     * Each request carries the static header app-features: NotificationInboxItemCTAs.
     */
    @GET("user/notification-inbox/items.json")
    @Headers("app-features: NotificationInboxItemCTAs")
    suspend fun getNotificationInboxItems(): RequestResult<NotificationInboxItemsResponse>

    /**
     * A POST with no body; a success yields Unit.
     */
    @POST("user/notification-inbox/reset-count.json")
    suspend fun resetNotificationCount(): RequestResult<Unit>

    /**
     * The path sits under user/ rather than user/notification-inbox/.
     */
    @POST("user/track-open-push-notification.json")
    suspend fun trackOpenPushNotification(@Body request: NotificationInboxItemTrackRequest): RequestResult<Unit>
}
