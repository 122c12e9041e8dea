package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.collections.immutable.toPersistentMap

/** Builds search parameters from a query string, or from others with a block of changes. */
object SearchParametersFactory {

    fun parse(queryString: String): SearchParameters = SearchParameters(QueryParams.parse(queryString))

    class FilterBuilder(private val block: MutableMap<String, Any?>.() -> Unit) {
        /** The changes of the block on a copy of [target]; a key the block sets to null is dropped. */
        fun build(target: SearchParameters): SearchParameters {
            val map: MutableMap<String, Any?> = target.toMutableMap()
            map.block()
            val result = mutableMapOf<String, Any>()
            for ((key, value) in map) {
                if (value != null) result[key] = value
            }
            return SearchParameters(result.toPersistentMap())
        }
    }
}
