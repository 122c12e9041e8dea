package viewextensions

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * On a phone (smallest width below 600dp) the view keeps its width. On a tablet it is narrowed to
 * two thirds of the screen width in portrait and half of it in landscape, and centred in its
 * parent when that is a FrameLayout.
 */
fun View.centerInParentByDeviceType() {
    val configuration = resources.configuration
    if (configuration.smallestScreenWidthDp < 600) return
    val params = layoutParams ?: return
    val share = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.5f else 0.67f
    params.width = (resources.displayMetrics.widthPixels * share).toInt()
    if (params is FrameLayout.LayoutParams) {
        params.gravity = Gravity.CENTER
    }
    layoutParams = params
}
