package com.branerix.mobile.model.util

/** Returns a copy of the map with whole-number [Double] values turned into [Long], also inside nested lists and maps. */
fun Map<String, Any?>.normalizeMap(): LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
    // Entries keep the iteration order of the source map.
    this@normalizeMap.forEach { (k, v) -> put(k, normalizeValue(v)) }
}

/** Drops entries whose value is null. */
fun <V : Any> Map<String, V?>.withoutNullValues(): LinkedHashMap<String, V> {
    val out = LinkedHashMap<String, V>()
    for ((k, v) in this) {
        // Only top-level nulls are dropped; nulls inside nested lists or maps remain.
        if (v != null) out[k] = v
    }
    return out
}

private fun normalizeValue(value: Any?): Any? = when (value) {
    // A whole-number Double becomes a Long
    is Double -> {
        val v = value.toDouble()
        // For example, 3.0 becomes 3L and 3.5 stays a Double. NaN, infinities and values beyond
        // the Long range fail the check and stay Double.
        if (v - v.toLong().toDouble() == 0.0) v.toLong() else value
    }
    is List<*> -> value.map { normalizeValue(it) }
    is Map<*, *> -> value.mapValues { normalizeValue(it.value) }
    else -> value
}
