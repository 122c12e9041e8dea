package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * The value of [key] as [T], or null when the key is missing or holds another type. A list gives
 * its first element; numbers are read as Int or Long as asked, since parsed queries hold Longs.
 */
inline fun <reified T> SearchParameters.getParam(key: String): T? {
    val value = this[key].let { if (it is List<*>) it.firstOrNull() else it }
    return when {
        value is Number && T::class == Int::class -> value.toInt() as T
        value is Number && T::class == Long::class -> value.toLong() as T
        else -> value as? T
    }
}

/**
 * New parameters with the changes that [block] makes to a mutable copy of these. The merged
 * lambda classes implement the JVM function interface, which takes no variance of its own.
 */
fun SearchParameters.updated(block: kotlin.jvm.functions.Function1<in MutableMap<String, Any?>, *>): SearchParameters =
    updateWith { block.invoke(this) }
