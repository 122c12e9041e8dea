/*
 * Maps a Region to and from a structure of two required strings, label and value, at descriptor
 * indexes 0 and 1. Decoding accepts the elements in any order and tracks them in a two-bit mask.
 * It rejects input missing either one before the object is built. Encoding always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model.shared

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Region.RegionSerializer::class)
data class Region(
    val label: String,
    val value: String,
) {
    companion object

    object RegionSerializer : GeneratedSerializer<Region> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.shared.Region", this, 2).apply {
            addElement("label", false)
            addElement("value", false)
        }

        /**
         * These serializers follow element indexes 0 and 1 of the descriptor.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun deserialize(decoder: Decoder): Region {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            var label: String? = null
            var cont = true
            var seen = 0
            var value: String? = null
            while (cont) {
                // Returns DECODE_DONE once no elements remain. Any index other than 0 or 1 throws
                // UnknownFieldException.
                val index = input.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        label = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        value = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Bit 1 stands for label and bit 2 for value. Example: if only value is present, seen
            // = 2, and 2 and 3 is 2, which differs from 3. The call throws, naming label, so the
            // assertions below never run with a field missing.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, descriptor)
            return Region(
                label = label!!,
                value = value!!,
            )
        }

        override fun serialize(encoder: Encoder, value: Region) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            output.encodeStringElement(desc, 0, value.label)
            output.encodeStringElement(desc, 1, value.value)
            output.endStructure(desc)
        }
    }
}
