package app.scope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias KoinScope = Scope

/** The instance of clazz under qualifier; callers cast it to the type they asked for. */
fun Scope.get(qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, clazz: KClass<*>): Any? =
    get<Any?>(clazz, qualifier, parameters)
