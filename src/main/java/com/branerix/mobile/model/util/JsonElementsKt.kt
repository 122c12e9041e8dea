package com.branerix.mobile.model.util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/** Converts a JSON element into plain values: null, lists, maps, strings, booleans and numbers. */
internal fun JsonElement.toPlainValue(): Any? = when (this) {
    // JsonNull must be checked before JsonPrimitive because JsonNull is itself a JsonPrimitive.
    JsonNull -> null
    is JsonArray -> this.map { it.toPlainValue() }
    is JsonObject -> toPlainMap()
    is JsonPrimitive -> {
        when {
            // A quoted value keeps its text even when it looks like a number, so "42" stays a
            // String.
            isString -> content
            // Numbers become Int when they fit, Double otherwise; null if nothing matches
            else -> booleanOrNull ?: intOrNull ?: doubleOrNull
        }
    }
}

internal fun Map<String, JsonElement>.toPlainMap(): Map<String, Any?> = mapValues { it.value.toPlainValue() }
