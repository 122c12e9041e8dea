/*
 * Wraps a persistent map from string keys to arbitrary values, forwarding the map interface to it,
 * and serializes through a custom serializer.
 */
package com.branerix.mobile.model.api.shared

import unnamed.SearchParametersSerializer
import com.branerix.mobile.model.util.ApiModelInfo
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.serialization.Serializable

@ApiModelMarker
@ApiModelInfo
@Serializable(with = SearchParametersSerializer::class)
class SearchParameters(
    val map: PersistentMap<String, Any> = persistentMapOf()
) : PersistentMap<String, Any> by map {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so subclasses and bare maps never compare equal
        // from this side.
        if (javaClass != other?.javaClass) return false

        other as SearchParameters

        return map == other.map
    }

    /**
     * Hashes only the wrapped map, consistent with equals above.
     */
    override fun hashCode(): Int {
        return map.hashCode()
    }
}
