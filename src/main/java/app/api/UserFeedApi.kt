/*
 * Loads the user feed for a similarity value and reports two feed events, a visit to an item and
 * an item added to the notepad, each identified by a FeedItemIdRequest body.
 */
package app.api

import api.request.FeedItemIdRequest
import com.branerix.mobile.model.api.response.FeedResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserFeedApi : ApiService {
    /**
     * similarity is sent as a plain integer, e.g. similarity=3.
     */
    @GET("user/feed/get-user-feed.json")
    suspend fun getUserFeed(@Query("similarity") similarity: Int): RequestResult<FeedResponse>

    @POST("user/feed/post-item-visited-event.json")
    suspend fun postItemVisitedEvent(@Body feedItemId: FeedItemIdRequest): RequestResult<Unit>

    @POST("user/feed/post-item-added-to-notepad-event.json")
    suspend fun postItemAddedToNotepadEvent(@Body feedItemId: FeedItemIdRequest): RequestResult<Unit>
}
