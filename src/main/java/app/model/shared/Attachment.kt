/*
 * Converts Attachment to and from any kotlinx.serialization format through a descriptor of six
 * optional elements. Decoding reads elements in whatever order the decoder yields them and records
 * each one seen in a bit mask. It builds the object once the decoder signals the end, and any
 * element that never appeared falls back to null or false. Encoding leaves out default values
 * unless the format asks for them, so a round trip through a format that omits them gives back an
 * equal object.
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

@Serializable(with = Attachment.AttachmentSerializer::class)
data class Attachment(
    var filename: String? = null,
    var url: String? = null,
    var thumbnail: String? = null,
    var image: Boolean = false,
    var contentType: String? = null,
    var unsafe: Boolean = false,
) {
    companion object

    object AttachmentSerializer : GeneratedSerializer<Attachment> {
        /**
         * Element indexes 0 to 5 must stay in the same order in childSerializers, in the when
         * branches of deserialize and in the encode calls of serialize. The true flag marks every
         * element optional, so none of them is ever reported missing.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.shared.Attachment", this, 6).apply {
            addElement("filename", true)
            addElement("url", true)
            addElement("thumbnail", true)
            addElement("image", true)
            addElement("contentType", true)
            addElement("unsafe", true)
        }

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), String.serializer().nullable, Boolean.serializer())

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun deserialize(decoder: Decoder): Attachment {
            val desc = decoder.beginStructure(descriptor)
            var cont = true
            // Bit mask of the elements read so far, one bit per index, from 0x1 for filename up to
            // 0x20 for unsafe.
            var set = 0
            var filename: String? = null
            var url: String? = null
            var thumbnail: String? = null
            var image = false
            var contentType: String? = null
            var unsafe = false
            // Loops until decodeElementIndex returns DECODE_DONE. Any index outside 0..5 throws
            // UnknownFieldException.
            while (cont) {
                when (val index = desc.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        // The current local is passed as the previous value. An explicit null in
                        // the input stores null and still sets the bit.
                        filename = desc.decodeNullableSerializableElement(descriptor, 0, String.serializer(), filename)
                        set = set or 0x1
                    }
                    1 -> {
                        url = desc.decodeNullableSerializableElement(descriptor, 1, String.serializer(), url)
                        set = set or 0x2
                    }
                    2 -> {
                        thumbnail = desc.decodeNullableSerializableElement(descriptor, 2, String.serializer(), thumbnail)
                        set = set or 0x4
                    }
                    3 -> {
                        image = desc.decodeBooleanElement(descriptor, 3)
                        set = set or 0x8
                    }
                    4 -> {
                        contentType = desc.decodeNullableSerializableElement(descriptor, 4, String.serializer(), contentType)
                        set = set or 0x10
                    }
                    5 -> {
                        unsafe = desc.decodeBooleanElement(descriptor, 5)
                        set = set or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // endStructure must come after the loop and before the object is built, so the decoder
            // finishes this structure before the result is returned.
            desc.endStructure(descriptor)
            // Infix `and` binds tighter than `==`. Example: input holding only url and image gives
            // set = 0x2 or 0x8 = 0xA. Then 0xA and 0x1 is 0, so filename becomes null, while url
            // and image keep their decoded values.
            return Attachment(
                filename = if (set and 0x1 == 0) null else filename,
                url = if (set and 0x2 == 0) null else url,
                thumbnail = if (set and 0x4 == 0) null else thumbnail,
                image = if (set and 0x8 == 0) false else image,
                contentType = if (set and 0x10 == 0) null else contentType,
                unsafe = if (set and 0x20 == 0) false else unsafe,
            )
        }

        override fun serialize(encoder: Encoder, value: Attachment) {
            val output = encoder.beginStructure(descriptor)
            // Each property is written when it is not null, or when shouldEncodeElementDefault
            // reports that the format wants default values written. Otherwise it is left out of
            // the output.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.filename != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.filename)
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.url != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.url)
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.thumbnail != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.thumbnail)
            // Booleans are written only when true or when defaults are requested, which matches
            // the false fallback used when decoding.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.image) output.encodeBooleanElement(descriptor, 3, value.image)
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.contentType != null) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.contentType)
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.unsafe) output.encodeBooleanElement(descriptor, 5, value.unsafe)
            output.endStructure(descriptor)
        }
    }
}
