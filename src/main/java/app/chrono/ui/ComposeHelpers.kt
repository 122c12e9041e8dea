package app.chrono.ui

import android.content.Context
import android.net.Uri
import ui.openInChrome

/**
 * The helpers that the screens call through ComposeHelpers.
 */
object ComposeHelpers {
    /** Opens [uri] in Chrome, or in any browser when Chrome is missing. */
    fun openInChrome(context: Context, uri: Uri) = context.openInChrome(uri)
}
