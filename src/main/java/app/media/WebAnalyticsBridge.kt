package app.media

import android.webkit.JavascriptInterface
import app.web.events.AnalyticsEvent
import app.web.events.UserPropertyEvent

class WebAnalyticsBridge(val webView: AppWebView) {
    /**
     * Page scripts call this on the WebView's JavaScript bridge thread, not the main thread.
     */
    @JavascriptInterface
    fun logEvent(eventName: String, jsonParams: String?) {
        webView.onEvent.invoke(AnalyticsEvent(eventName, jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        webView.onEvent.invoke(UserPropertyEvent(name, value))
    }
}
