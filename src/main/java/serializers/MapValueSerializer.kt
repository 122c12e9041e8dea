package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** The serializer of strings. */
val StringValueSerializer: KSerializer<String> = String.serializer()

/** The serializer of maps with keys of [keySerializer] and values of [valueSerializer]; [kind] is unused. */
@Suppress("UNUSED_PARAMETER")
fun <K, V> MapValueSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int): KSerializer<Map<K, V>> =
    MapSerializer(keySerializer, valueSerializer)
