/*
 * Holds a serializable channel response that carries its videos as a list of YouTubeVideo entries.
 */
package app.youtube.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.YouTubeVideosResponse")
public data class YouTubeVideosResponse(public val channelId: String, public val subscriberCount: Int, public val videos: List<YouTubeVideo>)
