/*
 * Plays the single YouTube video named by videoId in a controller built from the
 * explore_video_player layout. The player view is initialized on attach, with options that set
 * controls to 0, and released on detach, so the player exists only while the view is attached.
 * When the player reports ready, the inner listener loads the video and registers playerTracker,
 * and each progress callback stores the position in currentSecond. Back dismisses the top modal
 * and always reports the press as handled.
 */
package com.branerix.mobile.feature.explore.youtube

import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.bindView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import navigation.dismissTopModal

class YoutubePlayer(val videoId: String) : BaseViewController(R.layout.explore_video_player) {

    /**
     * Nullable binding; the safe calls below skip initializing and releasing when the view is
     * absent.
     */
    var playerView by bindView<YouTubePlayerView?>(R.id.youtube_player_view)

    var playerTracker = YouTubePlayerTracker()
    var currentSecond = 0f

    override fun backPressed(): Boolean {
        dismissTopModal()
        return true
    }

    override fun attachedView() {
        super.attachedView()
        // The player is started without its native controls; the listener puts the app's own
        // controls over it and resumes from currentSecond
        playerView?.initialize(YoutubePlayerListener(this, 0), IFramePlayerOptions.Builder().controls(0).build())
    }

    override fun detachedView() {
        // Pairs with initialize in attachedView, so every attach and detach cycle sets up and
        // tears down one player.
        playerView?.release()
        super.detachedView()
    }

    private inner class YoutubePlayerListener : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // Loads videoId from 0 seconds each time the player reports ready.
            youTubePlayer.loadVideo(videoId, 0f)
            // Registered after loading starts, so the tracker follows this player from then on.
            youTubePlayer.addListener(playerTracker)
        }

        override fun onCurrentSecond(
            youTubePlayer: YouTubePlayer,
            second: Float
        ) {
            // The only place currentSecond changes after construction; it holds the latest
            // reported position in seconds.
            currentSecond = second
        }
    }
}
