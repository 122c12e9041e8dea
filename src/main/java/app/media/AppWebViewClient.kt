/*
 * Turns page start and finish callbacks into PageStartedEvent and PageFinishedEvent on the owning
 * AppWebView, and lets its onLoadUri callback decide main-frame navigations.
 */
package app.media

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.web.events.PageFinishedEvent
import app.web.events.PageStartedEvent

class AppWebViewClient(val webView: AppWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        webView.onEvent.invoke(PageFinishedEvent)
        // After each load, the page's window.webViewData.canGoBack is read and stored in
        // canNavigateBack through WebViewCallback kind 0.
        webView.evaluateJavascript("window.webViewData.canGoBack", ValueCallbackAdapter(WebViewCallback(webView, 0)))
    }

    override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
        webView.onEvent.invoke(PageStartedEvent)
    }

    /**
     * Subframe requests are never overridden. For main-frame requests the callback result is cast
     * to Boolean, and true stops the WebView from loading the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        if (request.isForMainFrame) this.webView.onLoadUri.invoke(request) as Boolean else false
}
