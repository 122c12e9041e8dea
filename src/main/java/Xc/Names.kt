package Xc

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** The global Koin context. */
object a_2 {
    /** The started Koin, or null before the start. */
    @JvmStatic
    val b: Koin? get() = GlobalContext.getOrNull()
}

/** The registry of Koin's scopes. */
@OptIn(KoinInternalApi::class)
val Koin.a: ScopeRegistry get() = scopeRegistry

/** The root scope. */
val ScopeRegistry.d: Scope get() = rootScope
