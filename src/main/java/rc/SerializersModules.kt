package rc

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

/** Combining serializer modules. */
object f_2 {
    /** A module with the serializers of both modules. */
    @JvmStatic
    fun a(first: SerializersModule, second: SerializersModule): SerializersModule = first + second
}
