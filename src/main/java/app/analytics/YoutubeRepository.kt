package app.analytics

import app.api.VideoApi
import app.di.YoutubeClient

/**
 * Kind 0, so the context and lifecycle owner come from the Koin root scope.
 */
class YoutubeRepository(
   private val youtubeApi: VideoApi,
) : BaseRepository(0), YoutubeClient
