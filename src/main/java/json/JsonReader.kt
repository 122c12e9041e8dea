package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The Json configuration that reads and writes the app's JSON. */
typealias JsonReader = Json

/** Any JSON value. */
typealias JsonValue = JsonElement

/** Decodes [string] with [deserializer]. */
fun <T> JsonReader.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)
