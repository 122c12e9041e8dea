package com.branerix.mobile.model.util

import kotlinx.serialization.json.JsonElement

/** Turns decoded JSON into plain values (see toPlainValue). */
object JsonElementConverter {
    /** The map of JSON elements [map] with each value as a plain value. */
    @Suppress("UNCHECKED_CAST")
    fun toMap(map: Map<*, *>): Map<String, Any?> = (map as Map<String, JsonElement>).toPlainMap()
}
