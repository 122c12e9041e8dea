package app.ui.youtube

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * The YouTube button of the player controls: opens the video in the YouTube app or the browser.
 */
class b_2(
    private val videoId: String,
    private val controller: DefaultPlayerUiController,
    private val host: Any,
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
        // startActivity throws when no app handles the link; the error is logged, not rethrown.
        try {
            controller.rootView.context.startActivity(intent)
        } catch (ex: Exception) {
            Log.e(host::class.java.simpleName, ex.message ?: "Can't open url to YouTube")
        }
    }
}
