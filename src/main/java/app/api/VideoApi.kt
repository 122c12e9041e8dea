/*
 * A single GET that returns the video list as a YouTubeVideosResponse.
 */
package app.api

import app.youtube.model.YouTubeVideosResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET

interface VideoApi : ApiService {
    @GET("others/videos.json")
    suspend fun getVideos(): RequestResult<YouTubeVideosResponse>
}
