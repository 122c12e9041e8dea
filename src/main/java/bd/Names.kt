@file:OptIn(KoinInternalApi::class)

package bd

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

typealias a_2 = Module

/** Registers factory under its primary type. */
fun Module.b(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** The qualifiers of the scopes the module declares. */
val Module.e: LinkedHashSet<Qualifier> get() = scopes
