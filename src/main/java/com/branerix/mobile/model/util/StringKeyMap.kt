package com.branerix.mobile.model.util

import java.util.AbstractMap

/**
 * A HashMap that only allows string keys.
 */
class StringKeyMap(m: Map<String, Any?>) : HashMap<String, Any?>(m) {
    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any?): Boolean {
        // A pair with a null value is never removed, even when the key maps to null.
        if (value == null) return false
        return super.remove(key, value)
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun get(key: String): Any? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: Any?): Any? {
        return super.getOrDefault(key, defaultValue)
    }

    /**
     * Returns a new set of the entries, skipping null keys and null values. A list value is
     * emitted as one [Map.Entry] per non-null element.
     */
    @Suppress("UNCHECKED_CAST")
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() {
            // The cast lets a null key in the underlying HashMap be skipped instead of failing.
            val source = super.entries as MutableSet<MutableMap.MutableEntry<String?, Any?>>
            // A fresh set, so changes to it never reach the map.
            val result = HashSet<MutableMap.MutableEntry<String, Any?>>()
            for (entry in source) {
                val key = entry.key ?: continue
                val v = entry.value ?: continue
                // A list under key k gives one entry per element, e.g. k=[a,b] gives (k,a) and
                // (k,b). Entries can outnumber size, and equal elements collapse into one entry.
                if (v is List<*>) {
                    for (item in v) {
                        if (item != null) result.add(AbstractMap.SimpleEntry(key, item))
                    }
                } else {
                    result.add(AbstractMap.SimpleEntry(key, v))
                }
            }
            return result
        }
}
