/*
 * OfferAction carrying an android.net.Uri that the web view request refers to.
 */
package app.feed.action

import android.net.Uri

data class WebViewRequested(val uri: Uri) : OfferAction
