/*
 * Exposes logEvent and setUserProperty to page JavaScript under the name AnalyticsWebInterface.
 * Each call is forwarded unchanged to onEvent as an Event or a UserProperty.
 */
package app.media

import android.webkit.JavascriptInterface
import app.web.events.Event
import app.web.events.UserProperty

class WebAnalyticsBridge(val webView: AppWebView) {
    /**
     * JavascriptInterface methods run on a WebView background thread, so onEvent receives these
     * calls on that thread, not the main thread.
     */
    @JavascriptInterface
    fun logEvent(eventName: String, jsonParams: String?) {
        webView.onEvent.invoke(Event(eventName, jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        webView.onEvent.invoke(UserProperty(name, value))
    }
}
