/*
 * Helpers that build a map serializer from key and value serializers and that make a serializer
 * nullable.
 */
package app.serialization.util

import builtins.MapSerializer
import builtins.NullableSerializer
import builtins.StringSerializer
import kotlin.jvm.internal.Q_2
import serial.KSerializer

object SerializerUtils {

    fun Q_2.ensureUnitSerializer() {
        // only touches the shared serializer instance
        StringSerializer
    }

    fun <K, V> createMapEntrySerializer(
        keySerializer: KSerializer<K>,
        valueSerializer: KSerializer<V>
    ) = MapSerializer(keySerializer, valueSerializer, 1)

    /**
     * If the descriptor already reports nullable, the same instance is returned by cast, so it is
     * never wrapped twice. Otherwise it is wrapped in NullableSerializer.
     */
    fun <T> KSerializer<T>.makeNullable(): KSerializer<T?> =
        if (descriptor.isNullable()) {
            this as KSerializer<T?>
        } else {
            NullableSerializer(this)
        }
}
