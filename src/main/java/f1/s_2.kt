package f1

import android.webkit.WebChromeClient

/**
 * Leaves fullscreen: tells the web view that its custom view is hidden.
 */
class s_2(private val callback: WebChromeClient.CustomViewCallback, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.onCustomViewHidden()
    }
}
