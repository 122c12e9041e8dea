package app.di.lambdas

import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module

/**
 * Registers [definition], one of the shared two-argument lambdas that take the scope and the
 * parameters and build a T, as the factory of T.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Module.factory(noinline definition: Function2<*, *, *>): KoinDefinition<T> =
    factory(definition = definition as Definition<T>)
