/*
 * Relays YouTube player events to a YoutubePlayer (kind 0) or to a DefaultPlayerUiController. For
 * kind 0, onReady installs a trimmed controller UI and loads or cues the stored video at the
 * stored second. onStateChange records that second on each pause, so a player that becomes ready
 * again resumes where it paused. For other kinds, onStateChange keeps the controller's play flag
 * and views in step with the state, and kind 1 wires the YouTube button once the video id arrives.
 */
package com.branerix.mobile.feature.explore.youtube

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.branerix.mobile.MainActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import app.browser.di.findActivity
import app.ui.youtube.b_2

// kind 0 drives a YoutubePlayer, any other kind drives a DefaultPlayerUiController
class YoutubePlayerListener(
    val target: Any,
    val kind: Int,
) : AbstractYouTubePlayerListener() {

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState
    ) {
        when (kind) {
            0 -> {
                // The as cast throws ClassCastException if target is not a YoutubePlayer, so kind
                // must match the target's real type.
                val player = this.target as YoutubePlayer
                super.onStateChange(youTubePlayer, state)

                if (state == PlayerConstants.PlayerState.PAUSED) {
                    // The second is copied from the tracker only on PAUSED, and onReady later
                    // passes this stored value as the start position.
                    player.currentSecond = player.playerTracker.currentSecond
                }
            }

            else -> {
                val player = this.target as DefaultPlayerUiController
                // Only PLAYING, PAUSED and ENDED change isPlaying; for example, BUFFERING after
                // PLAYING leaves it true.
                when (state) {
                    PlayerConstants.PlayerState.PLAYING -> player.isPlaying = true
                    PlayerConstants.PlayerState.PAUSED -> player.isPlaying = false
                    PlayerConstants.PlayerState.ENDED -> player.isPlaying = false

                    else -> {
                        // do nothing
                    }
                }
                player.updatePlayPauseButtonIcon(!player.isPlaying)
                val layoutPlaceholder = player.panel
                val imageChronoEmblem = player.playPauseButton
                val progressBar = player.progressBar
                when (state) {
                    // Settled states hide the spinner, clear the panel background and set the icon
                    // from PLAYING alone, so PAUSED and VIDEO_CUED get the same icon.
                    PlayerConstants.PlayerState.PLAYING, PlayerConstants.PlayerState.PAUSED, PlayerConstants.PlayerState.VIDEO_CUED -> {
                        layoutPlaceholder.setBackgroundColor(
                            ContextCompat.getColor(
                                layoutPlaceholder.context,
                                android.R.color.transparent
                            )
                        )
                        progressBar.visibility = View.GONE
                        if (player.isPlayPauseButtonEnabled) {
                            imageChronoEmblem.visibility = View.VISIBLE
                        }
                        player.updatePlayPauseButtonIcon(state == PlayerConstants.PlayerState.PLAYING)
                    }
                    else ->
                    {   player.updatePlayPauseButtonIcon(false)
                        // While buffering, the button becomes INVISIBLE rather than GONE, so it
                        // keeps its layout space, and both custom actions are hidden.
                        if(state == PlayerConstants.PlayerState.BUFFERING) {
                        progressBar.visibility = View.VISIBLE
                        layoutPlaceholder.setBackgroundColor(
                            ContextCompat.getColor(
                                layoutPlaceholder.context,
                                android.R.color.transparent
                            )
                        )
                        player.customActionLeft.visibility = View.GONE
                        player.customActionRight.visibility = View.GONE
                            if (player.isPlayPauseButtonEnabled) {
                                imageChronoEmblem.visibility = View.INVISIBLE
                            }
                        }
                        // UNSTARTED shows the button and hides the spinner. ENDED and other
                        // unmatched states only get the icon reset above, and their visibilities
                        // stay as they were.
                        if (state == PlayerConstants.PlayerState.UNSTARTED ){
                            if (player.isPlayPauseButtonEnabled) {
                                imageChronoEmblem.visibility = View.VISIBLE
                            }
                            progressBar.visibility = View.GONE

                        }
                    }
                }
            }
        }
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        when (kind) {
            0 -> {
                val player = this.target as YoutubePlayer
                val tracker = player.playerTracker
                youTubePlayer.addListener(tracker)
                // The !! throws if playerView is still null when the player becomes ready.
                val playerView = DefaultPlayerUiController(player.playerView!!, youTubePlayer)
                val youtubePlayerView = player.playerView!!
                playerView.fullscreenButton.isVisible = false
                playerView.videoTitle.isVisible = false
                playerView.menuButton.isVisible = false
                playerView.youTubeButton.isVisible = false
                youtubePlayerView.setCustomPlayerUi(playerView.rootView)
                // The safe cast skips loading altogether when the context does not lead to a
                // MainActivity.
                val hostActivity = (player.context)?.findActivity() as? MainActivity
                hostActivity?.lifecycle?.let {
                    val videoId = player.videoId
                    val position = player.currentSecond
                    // loadOrCueVideo starts playback only if the lifecycle is resumed and
                    // otherwise just cues the video.
                    youTubePlayer.loadOrCueVideo(it, videoId, position)
                }
            }
            else -> super.onReady(youTubePlayer)
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        when (kind) {
            // Only kind 1 sets the click listener; other non-zero kinds fall back to the
            // superclass.
            1 -> {
                val player = this.target as DefaultPlayerUiController
                player.youTubeButton.setOnClickListener(b_2(videoId, player, this))
            }
            else -> super.onVideoId(youTubePlayer, videoId)
        }
    }
}
