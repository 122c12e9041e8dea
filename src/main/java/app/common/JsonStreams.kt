package app.common

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import java.io.InputStream

/**
 * Decodes the stream as it is read; a failure to read or decode is thrown to the caller.
 */
@OptIn(ExperimentalSerializationApi::class)
fun <T> Json.decodeStreamingCatching(strategy: DeserializationStrategy<T>, stream: InputStream): T =
    decodeFromStream(strategy, stream)
