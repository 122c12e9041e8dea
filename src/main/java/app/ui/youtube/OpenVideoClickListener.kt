/*
 * On click, opens the video with an ACTION_VIEW intent, adding the seek bar's current progress to
 * the URL as its t fragment.
 */
package app.ui.youtube

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.branerix.mobile.feature.explore.youtube.YoutubePlayerListener

class OpenVideoClickListener(
    private val videoId: String,
    private val playerView: YouTubePlayerView2,
    private val host: YoutubePlayerListener
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId" + "#t=${playerView.controls.seekBar.progress}"))
        try {
            playerView.playerLayout.context.startActivity(intent)
        } catch (ex: Exception) {
            // Any failure to start an activity is logged under the host's class name and is not
            // rethrown.
            Log.e(host::class.java.simpleName, ex.message ?: "Can't open url to YouTube")
        }
    }
}
