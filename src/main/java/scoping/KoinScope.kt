package scoping

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias KoinScope = Scope

/** The instance of clazz under qualifier, as the type the caller expects. */
fun <T> Scope.get(qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, clazz: KClass<*>): T =
    get(clazz, qualifier, parameters)
