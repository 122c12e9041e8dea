/*
 * Wraps one YouTube video as a list item source whose item is the wrapper itself, with equality
 * and hash taken from the video alone.
 */
package com.branerix.mobile.feature.explore.youtube

import app.youtube.model.YouTubeVideo

class YouTubeVideoContent(youTubeVideo: YouTubeVideo) : ListItemSource {
    val youTubeVideo: YouTubeVideo

    /**
     * Returns the wrapper itself, so a caller of getItem always gets a non-null content.
     */
    override fun getItem(): YouTubeVideoContent {
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is YouTubeVideoContent) {
            return false
        }
        if (youTubeVideo != other.youTubeVideo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return youTubeVideo.hashCode()
    }

    override fun toString(): String {
        return "Content(youTubeVideo=" + youTubeVideo + ")"
    }

    init {
        this.youTubeVideo = youTubeVideo
    }
}
