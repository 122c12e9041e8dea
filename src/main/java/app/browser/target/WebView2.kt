/*
 * Open target holding a URI, printed as WebView(url=...) by toString.
 */
package app.browser.target

import android.net.Uri

data class WebView2(val url: Uri) : OpenTarget {
    override fun toString(): String = "WebView(url=$url)"
}
