/*
 * Zero-argument click handler that passes the stored Uri to onAction. Variants 0, 1, 3, 5 and 6
 * send it bare, variant 2 wraps it in WebView, variant 4 in TextLinkClick, and any other variant
 * in MoreRatingsClick.
 */
package app.ui.compose

import android.net.Uri
import app.contact.WebView
import app.feed.action.MoreRatingsClick
import app.contact2.TextLinkClick

class UriActions(
    private val onAction: (Any?) -> Unit,
    private val uri: Uri,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> onAction(uri)
            1 -> onAction(uri)
            2 -> onAction(WebView(uri))
            3 -> onAction(uri)
            4 -> onAction(TextLinkClick(uri))
            5 -> onAction(uri)
            6 -> onAction(uri)
            else -> onAction(MoreRatingsClick(uri))
        }
    }
}
