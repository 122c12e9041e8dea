@file:OptIn(KoinInternalApi::class)

package dimodule

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

typealias ModuleBuilder = Module

/** Whether the module's definitions are made when Koin starts. */
val Module.createdAtStart: Boolean
    get() = javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean

/** Registers factory under its primary type. */
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Marks the singleton factory to be made when Koin starts. */
fun Module.registerEager(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
