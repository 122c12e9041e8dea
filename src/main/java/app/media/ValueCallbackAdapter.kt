/*
 * Passes a JavaScript evaluation result string unchanged to a WebViewCallback.
 */
package app.media

import android.webkit.ValueCallback

class ValueCallbackAdapter(val callback: WebViewCallback) : ValueCallback<String> {
    override fun onReceiveValue(data: String?) {
        callback.invoke(data)
    }
}
