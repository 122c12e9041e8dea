/*
 * Reports each WebView download start to onEvent as a Download event, passing the URL, content
 * disposition and MIME type. The user agent and content length are not passed on.
 */
package app.media

import android.net.Uri
import android.webkit.DownloadListener
import app.web.events.Download as DownloadRequest

class WebViewDownloadListener(val webView: AppWebView) : DownloadListener {
    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long
    ) {
        // Every forwarded field is asserted non-null, so a download with a missing URL,
        // disposition or MIME type throws here instead of emitting an event.
        webView.onEvent.invoke(
            DownloadRequest(Uri.parse(url!!), contentDisposition!!, mimeType!!)
        )
    }
}
