package gd

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The instance of clazz under qualifier, made with parameters where they are given. */
fun <T> Scope.a(qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, clazz: KClass<*>): T =
    get(clazz, qualifier, parameters)
