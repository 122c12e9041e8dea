/*
 * Routes WebView chrome events to the hosting view, with the behaviour chosen by kind. Kind 0
 * forwards new-window requests and page titles to an AppWebView's callbacks. Kind 1 handles
 * fullscreen custom views and supplies a video poster. Any hook the current kind does not handle
 * falls back to the WebChromeClient default.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.web.events.TitleChanged as TitleChange
import f1.s_2
import wb.c

/**
 * kind 0 expects an AppWebView host and kind 1 an WebView host. The host casts fail for any other
 * pairing.
 */
class AppWebChromeClient(host: WebView, val kind: Int) : WebChromeClient() {
    val host = host

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean =
        if (kind == 0) {
            // The link comes from the hit-test result of the tapped element. With no URL the
            // request is declined by returning false; otherwise the host callback's Boolean
            // decides whether a window is created.
            val url = view!!.hitTestResult.extra
            if (url != null) (host as AppWebView).onOpenInNewWindow.invoke(Uri.parse(url)) else false
        } else super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (kind == 1) {
            // Both arguments are asserted non-null, so a null view or callback throws before the
            // host is told it entered fullscreen.
            super.onShowCustomView(view!!, callback!!)
            (host as WebView).c.onEnterFullscreen(view, s_2(callback, 17))
        } else super.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        // The default handler runs first for every kind; only kind 1 also notifies the host that
        // fullscreen ended.
        if (kind == 1) (host as WebView).c.onExitFullscreen()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        if (kind == 0) (host as AppWebView).onEvent.invoke(TitleChange(title))
        else super.onReceivedTitle(view, title)
    }

    override fun getDefaultVideoPoster(): Bitmap? =
        when (kind) {
            // When the default poster is null, kind 1 returns a new 1×1 RGB_565 bitmap, so that
            // kind never returns null.
            1 -> super.getDefaultVideoPoster() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
            else -> super.getDefaultVideoPoster()
        }
}
