package app.di

import app.analytics.AppsFlyerTracker
import app.analytics.DebugSettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * The `single` definitions that take a value from outside the scope: the AppsFlyer tracker with its
 * dev key, and the debug settings.
 */
class SingletonFactories private constructor(
    @JvmField val index: Int,
    private val appsFlyerDevKey: String?,
) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /** The AppsFlyer tracker, built with [appsFlyerDevKey]. */
    constructor(appsFlyerDevKey: String) : this(-1, appsFlyerDevKey)

    constructor(index: Int) : this(index, null)

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> DebugSettingsRepository(scope.get(), scope.get(), scope.get(), scope.get())
        else -> AppsFlyerTracker(scope.get(), scope.get(), appsFlyerDevKey!!)
    }
}
