package app.di

import android.net.Uri
import app.deeplink.DeepLinkResult
import kotlinx.coroutines.flow.Flow

/**
 * Resolves the links that open the app into deep links.
 */
interface AppLinkResolverRepository {
    /** Passes a link that brought the user back to the app on to the screens that wait for it. */
    fun handleAppLink(uri: Uri)

    /** The deep links that links opening the app resolve to, as they come. */
    val appLinkEventsFlow: Flow<DeepLinkResult>
}
