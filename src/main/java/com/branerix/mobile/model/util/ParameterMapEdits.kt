package com.branerix.mobile.model.util

import com.branerix.mobile.model.domain.SearchFilterKey

// Edits of the parameter map that an updateWith block receives, keyed by the filter's name.

/** Writes [value] under the name of [key], replacing what the key held. */
fun MutableMap<String, Any?>.addValue(key: SearchFilterKey, value: Any) {
    this[key.name] = value
}

/** Writes [value] under the name of [key]; a null value leaves the map as it is. */
fun MutableMap<String, Any?>.addOptionalValue(key: SearchFilterKey, value: Any?) {
    if (value != null) this[key.name] = value
}

/** Writes [list] under the name of [key], replacing what the key held. */
fun MutableMap<String, Any?>.addList(key: SearchFilterKey, list: List<Any?>) {
    this[key.name] = list
}

/** Takes the entry of [key] out of the map. */
fun MutableMap<String, Any?>.remove(key: SearchFilterKey) {
    remove(key.name)
}
