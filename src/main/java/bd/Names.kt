@file:OptIn(KoinInternalApi::class)

package bd

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module

/** Whether the module's definitions are made when Koin starts. */
val Module.a: Boolean get() = javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean

/** Whether the module's definitions are made when Koin starts. */
fun Module.a(): Boolean = javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean
