package pc

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** Whether keys that no property reads are skipped instead of failing the decoding. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** Whether malformed JSON such as unquoted strings is accepted. */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

/** The serializers the Json looks up for contextual and polymorphic values. */
var JsonBuilder.q: SerializersModule
    get() = serializersModule
    set(value) {
        serializersModule = value
    }
