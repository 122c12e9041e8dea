/*
 * Wraps an Android Uri as a detail action to open it, compared and hashed through the Uri's own
 * equality and hash.
 */
package app.messenger

import android.net.Uri

class OpenUriAction(val uri: Uri) : MessengerDetailAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenUriAction) return false

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return "OpenUri(uri=$uri)"
    }
}
