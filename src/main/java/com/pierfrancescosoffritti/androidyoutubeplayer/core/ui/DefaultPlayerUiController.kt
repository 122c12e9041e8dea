// A stand-in for androidyoutubeplayer custom-ui, which the registry does not serve: a plain player
// overlay with the members that the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Controls drawn over a player view: a panel covering the video, a play/pause button in the
 * middle with a progress spinner in its place while buffering, a title and a row of action buttons
 * at the top. The overlay is not attached here; the owner hands [rootView] to the player view.
 */
class DefaultPlayerUiController(youTubePlayerView: View, private val youTubePlayer: YouTubePlayer) {
    private val context = youTubePlayerView.context

    /** Covers the video until playback starts. */
    val panel: View = View(context).apply { setBackgroundColor(Color.BLACK) }

    val progressBar: ProgressBar = ProgressBar(context).apply { visibility = View.GONE }

    val playPauseButton: ImageView = ImageView(context)

    val customActionLeft: ImageView = ImageView(context).apply { visibility = View.GONE }

    val customActionRight: ImageView = ImageView(context).apply { visibility = View.GONE }

    val videoTitle: TextView = TextView(context).apply { setTextColor(Color.WHITE) }

    val menuButton: ImageView = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_more) }

    val youTubeButton: ImageView = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_view) }

    val fullscreenButton: ImageView = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_crop) }

    /** Whether the player reported that it is playing; the owner keeps it up to date. */
    var isPlaying = false

    /** A disabled button stays hidden, whatever the player state. */
    var isPlayPauseButtonEnabled = true

    val rootView: View = FrameLayout(context).apply {
        addView(panel, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val topBar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(videoTitle, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(youTubeButton)
            addView(menuButton)
            addView(fullscreenButton)
        }
        addView(topBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        val middle = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(customActionLeft)
            addView(playPauseButton)
            addView(progressBar)
            addView(customActionRight)
        }
        addView(middle, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    init {
        updatePlayPauseButtonIcon(false)
        // A tap pauses a playing video and starts any other; the icon follows once the player
        // reports its new state.
        playPauseButton.setOnClickListener {
            if (isPlaying) youTubePlayer.pause() else youTubePlayer.play()
        }
    }

    /** Shows the pause icon while [playing], the play icon otherwise. */
    fun updatePlayPauseButtonIcon(playing: Boolean) {
        playPauseButton.setImageResource(
            if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
        )
    }
}
