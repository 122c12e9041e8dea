// Cases of ServiceFactory2 that nothing in the code constructs; kept out of the build.
package app.di

import app.analytics.AppStatusStore
import app.analytics.TeaserViewModel
import app.api.AppStatusApi
import app.api.TeaserApi
import app.callbacks3.ErrorReporter
import app.callbacks3.WatchRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

private class ServiceFactory2Unused(val index: Int) {
    fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (index) {
            // The teaser repository is built by ServiceFactories case 5, the app status store by its case 28.
            8 -> TeaserViewModel(scope.a(null, null, TeaserApi::class))
            13 -> AppStatusStore(
                scope.a(null, null, WatchRepository::class),
                scope.a(null, null, AppStatusApi::class),
                scope.a(null, null, ErrorReporter::class),
            )
            else -> Unit
        }
}
