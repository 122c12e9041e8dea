/*
 * Screen state for a video list: loading, loaded videos with a subscriber headline string, or
 * failure carrying displayable ErrorData.
 */
package com.branerix.mobile.model.state

import app.youtube.model.YouTubeVideo
import com.branerix.mobile.model.domain.ErrorData

sealed interface VideosState {
    data object Loading : VideosState

    data class Content(
        val videos: List<YouTubeVideo>,
        val subscriberCountHeadline: String,
    ) : VideosState

    data class Failure(
        val errorData: ErrorData
    ) : VideosState
}
