/*
 * Search-parameter map, encoded by a custom serializer, that forwards every Map call to the
 * wrapped map.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable
import unnamed.SearchParametersSerializer

@Serializable(with = SearchParametersSerializer::class)
public class SearchParametersDto(
    public val map: Map<String, Any> = emptyMap(),
) : Map<String, Any> by map {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the identical runtime class, so a plain Map with the same entries never equals
        // this.
        if (javaClass != other?.javaClass) return false
        other as SearchParametersDto
        return map == other.map
    }

    override fun hashCode(): Int = map.hashCode()

    public companion object
}
