/*
 * Loads the teaser elements for a screen location and tells the server when a teaser is closed.
 */
package app.api

import com.branerix.mobile.model.api.response.TeaserResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface TeaserApi : ApiService {
    // Closing is a GET with the teaserId query parameter and returns no data.
    @GET("others/close-teaser.json")
    suspend fun closeTeaser(@Query("teaserId") teaserId: Int): RequestResult<Unit>

    @GET("others/get-screen-elements.json")
    suspend fun getScreenElements(
        @Query("location") location: String
    ): RequestResult<TeaserResponse>
}
