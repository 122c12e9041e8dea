package app.serialization.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The builtin serializers' helpers under their short name: b wraps a serializer so that it reads
 * and writes null too.
 */
object a_2 {
    fun <T : Any> b(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
