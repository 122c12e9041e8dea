package app.di

import app.youtube.model.YouTubeVideosResponse
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The videos that the app plays, as the backend lists them.
 */
interface YoutubeClient {
    fun youtubeApi(): Flow<RequestState<YouTubeVideosResponse>>
}
