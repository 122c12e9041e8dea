/*
 * Holds serializable data for a single video.
 */
package app.youtube.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serial type name regardless of this class's package.
 */
@Serializable
@SerialName("com.branerix.mobile.model.YouTubeVideo")
public data class YouTubeVideo(public val contentTime: Int, public val description: String, public val previewImageHighResUrl: String, public val previewImageMaxResUrl: String, public val previewImageStandardResUrl: String, public val published: Long, public val title: String, public val videoId: String)
