/*
 * Turns app links into deep-link events: handleAppLink launches an emit of DeepLink(uri) on
 * baseUrlFlow in the lifecycle scope.
 */
package app.analytics

import android.net.Uri
import androidx.lifecycle.coroutineScope
import app.callbacks3.AppStartHook
import app.di.AppLinkResolverRepository
import app.deeplink.DeepLinkResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BaseUrlRepository(
    private val baseUrlDatasource: AppStartHook,
) : BaseRepository(), AppLinkResolverRepository {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    val baseUrlFlow = MutableSharedFlow<DeepLinkResult>()

    override val appLinkEventsFlow get() = baseUrlFlow

    override fun handleAppLink(uri: Uri) {
        lifecycle.coroutineScope.launch {
            UriStateLambda(this@BaseUrlRepository, uri)(this)
        }
    }
}
