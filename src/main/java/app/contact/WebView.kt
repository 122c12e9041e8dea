/*
 * Holds a Uri as a ContactIdentifier; UriActions variant 2 creates it.
 */
package app.contact

import android.net.Uri

data class WebView(
    val url: Uri
) : ContactIdentifier
