@file:OptIn(InternalSerializationApi::class)

package oc

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** A generated serializer, under the name the callers use. */
interface GeneratedSerializer<T> : kotlinx.serialization.internal.GeneratedSerializer<T>

val StringSerializer: KSerializer<String> = String.serializer()
val IntSerializer: KSerializer<Int> = Int.serializer()

/** A generated serializer that names its child and type-parameter serializers a() and b(). */
interface C_2<T> : kotlinx.serialization.internal.GeneratedSerializer<T> {
    fun a(): Array<KSerializer<*>>

    fun b(): Array<KSerializer<*>>

    override fun childSerializers(): Array<KSerializer<*>> = a()

    override fun typeParametersSerializers(): Array<KSerializer<*>> = b()
}

/** A list serializer over [element]; kind 0 is the only kind. */
fun <T> d_2(element: KSerializer<T>, kind: Int): KSerializer<List<T>> = when (kind) {
    0 -> ListSerializer(element)
    else -> throw IllegalArgumentException("Unknown collection kind $kind")
}
