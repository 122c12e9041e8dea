package app.analytics

import app.callbacks3.AppStartHook
import app.di.AppLinkResolverRepository
import app.deeplink.DeepLinkResult
import kotlinx.coroutines.flow.MutableSharedFlow

class BaseUrlRepository(
    private val baseUrlDatasource: AppStartHook,
) : BaseRepository(), AppLinkResolverRepository {

    /**
     * With no replay or buffer, a value emitted while nobody is collecting is dropped.
     */
    val baseUrlFlow = MutableSharedFlow<DeepLinkResult>()
}
