package app.deeplink

import android.net.Uri

/**
 * What resolving a link that opened the app gave.
 */
sealed interface DeepLinkResult {
    /** A link to be shown in the app. */
    data class DeepLink(val uri: Uri) : DeepLinkResult
}
