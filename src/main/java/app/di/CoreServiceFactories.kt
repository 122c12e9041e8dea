package app.di

import app.analytics.AnalyticsTracker
import app.analytics.UserSessionManager
import app.callbacks3.DataCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * The `single` definitions of the badge source and of the tracking repository; [index] picks
 * which. The tracker is handed every [DataCallback] that the scope holds.
 */
class CoreServiceFactories(@JvmField val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> UserSessionManager(scope.get(), scope.get(), scope.get(), scope.get())
        else -> AnalyticsTracker(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            ArrayList(scope.getAll<DataCallback>()),
            scope.get(),
        )
    }
}
