package com.branerix.mobile.model.util

import kotlin.reflect.KClass

/**
 * Converts a number to a specific type based on the provided Kotlin type.
 *
 * Returns null if [value] is not a number or [kType] is not a supported number type.
 */
fun convertToType(kType: KClass<*>, value: Any?): Number? {
    // Non-numbers, including numeric strings, return null instead of throwing.
    val number: Number = value as? Number ?: return null
    return when (kType) {
        // Narrowing truncates or wraps: 3.9 becomes 3, and 300 as a Byte becomes 44.
        Int::class -> number.toInt()
        Long::class -> number.toLong()
        Double::class -> number.toDouble()
        Float::class -> number.toFloat()
        Short::class -> number.toShort()
        Byte::class -> number.toByte()
        else -> null
    }
}
