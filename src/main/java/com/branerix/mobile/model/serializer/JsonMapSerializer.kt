/*
 * Reads and writes SearchParameters as a JSON object with arbitrary JSON element values. Decoding
 * passes the raw map through toPlainMap, normalizeMap and withoutNullValues, converts it to
 * SearchParameters, then merges searchParameterOverrides and converts the result again. Encoding
 * turns each value into a JsonElement and passes the map through withoutNullValues before writing
 * it.
 */
package com.branerix.mobile.model.serializer

import com.branerix.mobile.model.util.normalizeMap
import com.branerix.mobile.model.util.toPlainMap
import com.branerix.mobile.model.util.withoutNullValues
import filters.searchParameterOverrides
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import mapping.toSearchParameters
import com.branerix.mobile.model.api.shared.SearchParameters

class JsonMapSerializer : KSerializer<SearchParameters> {

    private val mapSerializer = MapSerializer(
        keySerializer = String.serializer(),
        valueSerializer = JsonElement.serializer(),
    )

    /**
     * Shares the map serializer's descriptor, so the format sees a plain string-to-element map.
     */
    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    /**
     * Handles only null, strings, numbers, booleans, and arrays or collections of these,
     * converting nested elements recursively. A map or any other object throws
     * UnsupportedOperationException. For example, listOf(1, "a") becomes [1,"a"].
     */
    private fun Any?.toJsonElement(): JsonElement =
        when (this) {
            null -> JsonNull
            is String -> JsonPrimitive(this)
            is Number -> JsonPrimitive(this)
            is Boolean -> JsonPrimitive(this)
            is Collection<*> -> JsonArray(content = map { it.toJsonElement() })
            is Array<*> -> JsonArray(content = map { it.toJsonElement() })
            else -> throw UnsupportedOperationException(
                "No native JSON support for type ${this::class.java.simpleName}.",
            )
        }

    override fun deserialize(decoder: Decoder): SearchParameters =
        mapSerializer
            .deserialize(decoder)
            .toPlainMap()
            .normalizeMap()
            .withoutNullValues()
            .toSearchParameters()
            // Entries of searchParameterOverrides take precedence
            .let { map -> (map + searchParameterOverrides).toSearchParameters() }

    override fun serialize(encoder: Encoder, value: SearchParameters) {
        // Each value goes through toJsonElement, so a single unsupported value type aborts the
        // whole encoding.
        mapSerializer.serialize(
            encoder,
            value
                .map { (key, value) ->
                    Pair(first = key, second = value.toJsonElement())
                }
                .toMap()
                .withoutNullValues()
        )
    }
}
