/*
 * Serializes FeedbackDto, a list of FeedbackAnswerDto plus three strings, with a hand-written
 * kotlinx.serialization serializer. Index 0 is handled through the first entry of the companion's
 * lazy serializers list, built from FeedbackAnswerDto.serializer() and d_2, while indices 1 to 3
 * are plain string elements. Serialize writes all four; deserialize accepts them in any order,
 * tracks them in a four-bit mask and requires every bit before building the instance.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.model.shared

import kotlinx.serialization.KSerializer
import kc.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import oc.GeneratedSerializer
import oc.PluginGeneratedSerialDescriptor
import oc.StringSerializer
import oc.Z_2
import oc.d_2

@Serializable
data class FeedbackDto(
    val answers: List<FeedbackAnswerDto>,
    val buttonTitle: String,
    val description: String,
    val title: String
) {

    object FeedbackDtoSerializer : GeneratedSerializer<FeedbackDto> {
        private val elementNames = listOf("answers", "buttonTitle", "description", "title")
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.branerix.mobile.model.api.shared.FeedbackDto",
            this,
            elementNames.size,
        ).also {
            for (element in elementNames) {
                it.j(
                    element,
                    false,
                )
            }
        }
        override fun serialize(encoder: Encoder, value: FeedbackDto) {
            val composite = encoder.beginStructure(descriptor)
            // serializers[0] is the only non-null entry, so the !! holds as long as the list keeps
            // a serializer at index 0.
            composite.encodeSerializableElement(descriptor, 0, serializers[0]!!, value.answers)
                composite.encodeStringElement(descriptor, 1, value.buttonTitle)
                composite.encodeStringElement(descriptor, 2, value.description)
                composite.encodeStringElement(descriptor, 3, value.title)
            composite.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): FeedbackDto {
            val dec = decoder.beginStructure(descriptor)
            // Despite its name, string0 holds the answers list; it is also passed back to
            // decodeSerializableElement as the previous value, which is null on first sight.
            var string0: List<FeedbackAnswerDto>? = null
            var string1: String? = null
            var string2: String? = null
            var string3: String? = null
            // Bits 0x1 to 0x8 stand for answers, buttonTitle, description and title, and all four
            // are required; for a payload lacking description the mask ends at 0xb, 0xb and 0xf is
            // 0xb rather than 0xf, and Z_2.l is called.
            var bitMask0 = 0
            do {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        string0 = dec.decodeSerializableElement(descriptor, 0, serializers[0]!!, string0)
                        bitMask0 = bitMask0 or 0x1

                    }

                    1 -> {
                        string1 = dec.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x2

                    }

                    2 -> {
                        string2 = dec.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x4
                    }

                    3 -> {
                        string3 = dec.decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0x8
                    }

                    else -> throw UnknownFieldException(idx)
                }
            } while (true)
            dec.endStructure(descriptor)
            // Every required element must have been read
            if ((bitMask0 and 0xf) != 0xf) {
                Z_2.l(bitMask0, 0xf, descriptor)
            }
            return FeedbackDto(
                string0!!,
                string1!!,
                string2!!,
                string3!!,
            )
        }

        override fun childSerializers(): Array<KSerializer<*>> = listOf(serializers[0]!!, StringSerializer, StringSerializer, StringSerializer).toTypedArray()

        override fun typeParametersSerializers(): Array<KSerializer<*>> = Z_2.b
    }

    companion object {
        /**
         * Built on first access, so FeedbackAnswerDto.serializer() is not called until serialize,
         * deserialize or childSerializers first reads the list; the null entries fill the string
         * slots so positions match descriptor indices.
         */
        private val serializers by lazy {
            listOf(d_2(FeedbackAnswerDto.serializer(), 0), null, null, null)
        }
        fun serializer(): KSerializer<FeedbackDto> {
            return FeedbackDtoSerializer
        }
    }
}
