/*
 * Receives calls from JavaScript running in a WebView and forwards them to a Listener as typed
 * values. String flags are turned into booleans, a hash is joined onto its URL, and a form's query
 * string is split into a map of decoded keys to lists of values before the form reaches the
 * listener. Each annotated method can be called from page script, and calls arrive on the
 * WebView's bridge thread rather than the main thread.
 */
package com.branerix.mobile.presentation.mychrono;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class JSToNativeBridge {

    private static final Logger LOGGER = LoggerFactory.getInstance(JSToNativeBridge.class);

    private Listener listener;

    public JSToNativeBridge(Listener listener) {
        this.listener = listener;
    }

    /**
     * If the query cannot be decoded, the listener is not called at all and only an error is
     * logged.
     */
    @JavascriptInterface
    public void formPost(String href, String action, String method, String query) {
        LOGGER.w("formPost: " + href + "\n" + action + "\n" + method + "\n");
        try {
            Map<String, List<String>> splitQuery = splitQuery(query);
            listener.onPostForm(href, action, method, splitQuery);
        } catch (UnsupportedEncodingException e) {
            LOGGER.e("Unable to decode query: " + query);
        }
    }

    @JavascriptInterface
    public void onDocument(String url, String isModal, String modalTitle, String modalViewId) {
        LOGGER.w("onDocument(" + url + "," + isModal + "," + modalTitle + "," + modalViewId + ")");
        // Boolean.valueOf yields true only for "true" in any letter case; null, "1" or "yes" all
        // become false.
        listener.onDocument(url, Boolean.valueOf(isModal), modalTitle, modalViewId);
    }

    @JavascriptInterface
    public void onLeavePage(String isSafeToLeavePage) {
        LOGGER.w("onLeavePage(" + isSafeToLeavePage + ")");
        listener.onLeavePage(Boolean.valueOf(isSafeToLeavePage));
    }

    @JavascriptInterface
    public void onHashChanged(String url, String hash) {
        LOGGER.w("onHashChanged(" + url + "," + hash + ")");
        // Example: url "page" with hash "#top" gives "page#top"; a null or empty hash leaves the
        // url unchanged.
        String hashUrl = url;
        if (!TextUtils.isEmpty(hash)) {
            hashUrl = hashUrl + hash;
        }
        listener.onHashChanged(hashUrl);
    }

    @JavascriptInterface
    public void onTitle(String title) {
        LOGGER.w("onTitle(" + title + ")");
        listener.onTitle(title);
    }

    /**
     * Keeps keys in first-seen order and gathers repeated keys into one list. Example: "a=1&a=2&b"
     * gives a to [1, 2] and b to [null]. A pair with no "=" or with "=" at position 0 keeps its
     * raw, undecoded text as the key, and a pair with nothing after "=" gets a null value.
     */
    public Map<String, List<String>> splitQuery(String query) throws UnsupportedEncodingException {
        final Map<String, List<String>> query_pairs = new LinkedHashMap<>();
        final String[] pairs = query.split("&");
        for (String pair : pairs) {
            final int idx = pair.indexOf("=");
            final String key;
            if (idx > 0) {
                key = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
            } else {
                key = pair;
            }

            if (!query_pairs.containsKey(key)) {
                query_pairs.put(key, new LinkedList<String>());
            }

            final String value;
            if (idx > 0 && pair.length() > idx + 1) {
                value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8");
            } else {
                value = null;
            }

            query_pairs.get(key).add(value);
        }
        return query_pairs;
    }

    public interface Listener {

        void onPostForm(String href, String action, String method, Map<String, List<String>> query);

        void onLeavePage(boolean isSafeToLeavePage);

        void onHashChanged(String url);

        void onDocument(String url, boolean isModal, String title, String viewId);

        void onTitle(String title);
    }

}
