/*
 * Web event carrying a download's URI, content disposition and MIME type.
 */
package app.web.events

import android.net.Uri

data class Download(
    val uri: Uri,
    val contentDisposition: String,
    val mimeType: String,
) : WebEvent
