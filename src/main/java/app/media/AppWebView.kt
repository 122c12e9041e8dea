/*
 * Sets up a WebView with JavaScript and DOM storage enabled, attaches its client, chrome client,
 * download listener and analytics bridge, and then loads the initial URL if one is given. All of
 * these helpers report back through the onEvent, onLoadUri and onOpenInNewWindow callbacks passed
 * to the constructor.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import app.analytics.ActionFunction
import app.web.events.UrlLoadState
import com.branerix.mobile.feature.web.WebCallbackHandler

@SuppressLint("SetJavaScriptEnabled")
class AppWebView(
    context: Context,
    url: Uri?,
    config: UrlLoadState,
    val onEvent: ActionFunction,
    val onLoadUri: WebCallbackHandler,
    val onOpenInNewWindow: (Uri) -> Boolean
) : WebView(context, null, 0) {
    /**
     * Starts false. After each page finishes, WebViewCallback kind 0 sets it from canGoBack()
     * combined with the page's window.webViewData.canGoBack value.
     */
    var canNavigateBack = false

    init {
        with(getSettings()) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        with(this) {
            isFocusableInTouchMode = true
            getSettings().setNeedInitialFocus(false)
            // Whether pages may open new windows comes from config. The kind 0 chrome client
            // forwards such requests to onOpenInNewWindow.
            getSettings().setSupportMultipleWindows(config.allowsMultipleWindows)
            webViewClient = AppWebViewClient(this)
            webChromeClient = AppWebChromeClient(this, 0)
            setDownloadListener(WebViewDownloadListener(this))
            addJavascriptInterface(WebAnalyticsBridge(this), "AnalyticsWebInterface")
            // Loading runs last, after every client and interface is attached, so events from the
            // first page reach the callbacks. A null url loads nothing.
            url?.let { loadUrl(it.toString()) }
        }
    }
}
