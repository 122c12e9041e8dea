/*
 * Supplies the video list for YoutubeClient by wrapping VideoApi.getVideos in a requestFlow. The
 * base class resolves its context and lifecycle owner from Koin.
 */
package app.analytics

import app.api.VideoApi
import app.di.YoutubeClient
import app.youtube.model.YouTubeVideosResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

class YoutubeRepository(
   private val youtubeApi: VideoApi,
) : BaseRepository(0), YoutubeClient {
    /**
     * Each collection asks the backend again, after a loading state.
     */
    override fun youtubeApi(): Flow<RequestState<YouTubeVideosResponse>> =
        requestFlow(youtubeApi) { it.getVideos() }
}
