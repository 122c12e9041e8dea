package links

import android.content.Context
import android.net.Uri
import ui.openInChrome

/** Opens links outside the app. */
object UriOpener {
    /** Opens [uri] in Chrome, or in any browser when Chrome is missing. */
    @JvmStatic
    fun openInChrome(context: Context, uri: Uri) {
        context.openInChrome(uri)
    }
}
