package com.branerix.mobile.presentation.mychrono;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

/**
 * The javascript on the html page that is loaded in the WebView has to use the methods from this class in order to pass the data back to the mobile app.
 */
public class NativeToJSBridge {

    private static final Logger LOGGER = LoggerFactory.getInstance(NativeToJSBridge.class);
    private WebView webView;

    public NativeToJSBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * Escapes a value so it can be placed inside a single-quoted javascript string literal.
     */
    private static String escapeForJs(String value) {
        if (value == null) {
            return null;
        }
        // The backslash is escaped first so the backslashes added for quotes and line breaks are
        // not doubled again. For example, a'b becomes a\'b. A null value stays null, and Java
        // string concatenation turns it into the text null inside the literal.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * When js interogate to check if modal is active
     *
     * @param url - url which is identified
     */
    @JavascriptInterface
    public void interogateDocument(String url) {
        LOGGER.d("interogateDocument");
        String safeUrl = escapeForJs(url);
        // Pages without isModalViewActive get a default answer: not modal, with an empty title and
        // id.
        String jscript = "javascript: if (typeof(isModalViewActive) == 'function') { window.androidApp.onDocument('" + safeUrl + "', isModalViewActive(), getModalViewTitle(), getModalViewId()) } else { window.androidApp.onDocument('" + safeUrl + "',  false, '', '')}";
        // evaluateJavascript exists from KitKat onward. Older versions run the same code through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jscript, null);
        } else {
            webView.loadUrl(jscript);
        }
    }

    /**
     * When js interogate to check if it is safe to leave this page
     */
    @JavascriptInterface
    public void interogateLeavePage() {
        LOGGER.d("interogateLeavePage");
        // Pages without isSafeToLeavePage are treated as safe to leave.
        String jscript = "javascript: if (typeof(isSafeToLeavePage) == 'function') { window.androidApp.onLeavePage(isSafeToLeavePage()) } else { window.androidApp.onLeavePage(true) }";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jscript, null);
        } else {
            webView.loadUrl(jscript);
        }
    }

    /**
     * When js interogate to check if hash has changed
     *
     * @param url - url which is identified
     */
    @JavascriptInterface
    public void interogateHash(String url) {
        LOGGER.d("interogateHash");
        // Replaces any onhashchange handler the page had and stops the default handling. Each hash
        // change is sent to the app together with the URL given here.
        String jscript = "javascript:window.onhashchange = function(e) {e.preventDefault(); window.androidApp.onHashChanged('" + escapeForJs(url) + "', window.location.hash); };";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jscript, null);
        } else {
            webView.loadUrl(jscript);
        }
    }

    @JavascriptInterface
    public void interogateTitle() {
        LOGGER.d("interogateTitle");
        String jscript = "javascript:window.androidApp.onTitle(document.title)";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jscript, null);
        } else {
            webView.loadUrl(jscript);
        }
    }
}
