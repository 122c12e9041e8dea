/*
 * Has two roles chosen by kind. Kind 0 stores the page's back-navigation flag from a JavaScript
 * result. Any other kind handles a back event by going back when allowed.
 */
package app.media

import app.web.events.NavigationAction.Back as BackNavigationEvent

class WebViewCallback(val webView: AppWebView, val kind: Int) : (Any?) -> Any {
    override fun invoke(data: Any?): Any = if (kind == 0) {
        data as String
        // toBoolean is true only for the text "true", ignoring case. Any other result sets
        // canNavigateBack false, even when the WebView history allows going back.
        webView.canNavigateBack = webView.canGoBack() && data.toBoolean()
        Unit
    } else {
        data as BackNavigationEvent
        // Returns whether goBack was called; it is called only when canNavigateBack was set by the
        // last page finish.
        if (webView.canNavigateBack) {
            webView.goBack(); true
        } else false
    }
}
