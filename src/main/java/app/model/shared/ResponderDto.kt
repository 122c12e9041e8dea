/*
 * Serializes ResponderDto, whose name is required and whose country is optional and may be null.
 * Decoding gathers both elements in any order, checks only the name bit after the structure ends,
 * and leaves country null when it is absent. Encoding always writes name and leaves out a null
 * country unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model.shared

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ResponderDto.ResponderDtoSerializer::class)
data class ResponderDto(
    val country: String? = null,
    val name: String,
) {
    companion object

    object ResponderDtoSerializer : GeneratedSerializer<ResponderDto> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.shared.ResponderDto", this, 2).apply {
            // true marks country as optional and false marks name as required. Indexes 0 and 1
            // match the branches in deserialize and serialize.
            addElement("country", true)
            addElement("name", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer())

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun deserialize(decoder: Decoder): ResponderDto {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            var country: String? = null
            var cont = true
            var seen = 0
            var name: String? = null
            while (cont) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        // An explicit null in the input is stored as null and still sets bit 1.
                        country = input.decodeNullableSerializableElement(desc, 0, String.serializer(), country)
                        seen = seen or 1
                    }
                    1 -> {
                        name = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Only "name" is required
            if (2 != (seen and 2)) throwMissingFieldException(seen, 2, descriptor)
            // Example: input with only country gives seen = 1, and 1 and 2 is 0, not 2, so the
            // check above throws. Input with only name gives seen = 2, which passes, and country
            // stays null.
            return ResponderDto(
                country = country,
                name = name!!,
            )
        }

        override fun serialize(encoder: Encoder, value: ResponderDto) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // A null country is left out unless shouldEncodeElementDefault returns true, so a null
            // country and a missing one decode to the same value.
            if (output.shouldEncodeElementDefault(desc, 0) || value.country != null) {
                output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.country)
            }
            output.encodeStringElement(desc, 1, value.name)
            output.endStructure(desc)
        }
    }
}
