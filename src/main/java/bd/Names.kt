@file:OptIn(KoinInternalApi::class)

package bd

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/** Registers factory under its primary type. */
fun Module.b(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** The qualifiers of the scopes the module declares. */
val Module.e: LinkedHashSet<Qualifier> get() = scopes

/** Whether the module's definitions are made when Koin starts. */
val Module.a: Boolean get() = javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean

/** Whether the module's definitions are made when Koin starts. */
fun Module.a(): Boolean = javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean

/** Marks the singleton factory to be made when Koin starts. */
fun Module.c(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

/** The modules that load together with this one. */
val Module.f: MutableList<Module> get() = includedModules
