package lc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
