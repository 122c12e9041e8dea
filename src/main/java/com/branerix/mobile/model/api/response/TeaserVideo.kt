/*
 * Serializable reference to a YouTube video by its id, with a label for tracking.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TeaserVideo(
    val youtubeVideoId: String,
    val trackingLabel: String
)
