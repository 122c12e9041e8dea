package app.di

import android.net.Uri

/**
 * Resolves the links that open the app into deep links.
 */
interface AppLinkResolverRepository {
    /** Passes a link that brought the user back to the app on to the screens that wait for it. */
    fun handleAppLink(uri: Uri)
}
