/*
 * Serializes FeedbackAnswerDto, a title string and an int value, through a hand-written
 * kotlinx.serialization serializer whose descriptor indices 0 and 1 match the order used by
 * serialize and deserialize. Both elements are required and always written; decoding accepts them
 * in either order, tracks which were seen in a two-bit mask and checks it before building the
 * instance.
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
import oc.IntSerializer
import oc.PluginGeneratedSerialDescriptor
import oc.StringSerializer
import oc.Z_2

@Serializable
data class FeedbackAnswerDto(
    val title: String,
    val value: Int
) {

    object FeedbackAnswerDtoSerializer : GeneratedSerializer<FeedbackAnswerDto> {
        private val elementNames = listOf("title", "value")
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.branerix.mobile.model.api.shared.FeedbackAnswerDto",
            this,
            elementNames.size,
        ).also {
            for (element in elementNames) {
                // Every element gets false here, unlike the two nullable elements of
                // ExploreTeaser, which get true.
                it.j(
                    element,
                    false,
                )
            }
        }
        override fun serialize(encoder: Encoder, value: FeedbackAnswerDto) {
            val composite = encoder.beginStructure(descriptor)
                composite.encodeStringElement(descriptor, 0, value.title)
                composite.encodeIntElement(descriptor, 1, value.value)
            composite.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): FeedbackAnswerDto {
            val dec = decoder.beginStructure(descriptor)
            var string0: String? = null
            var int1: Int? = null
            // Bit 0x1 marks title and 0x2 marks value; a payload with only title leaves the mask
            // at 0x1, so 0x1 and 0x3 differs from 0x3 and control goes to Z_2.l with 0x1 and 0x3.
            var bitMask0 = 0
            do {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        string0 = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1

                    }

                    1 -> {
                        int1 = dec.decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x2

                    }

                    else -> throw UnknownFieldException(idx)
                }
            } while (true)
            dec.endStructure(descriptor)
            // Every required element must have been read
            if ((bitMask0 and 0x3) != 0x3) {
                Z_2.l(bitMask0, 0x3, descriptor)
            }
            // The non-null assertions depend on the mask check above having found both elements.
            return FeedbackAnswerDto(
                string0!!,
                int1!!,
            )
        }

        override fun childSerializers(): Array<KSerializer<*>> = listOf(StringSerializer, IntSerializer).toTypedArray()

        override fun typeParametersSerializers(): Array<KSerializer<*>> = Z_2.b
    }

    companion object {
        /**
         * Returns the serializer object; FeedbackDto's serializer list uses it for the elements of
         * answers.
         */
        fun serializer(): KSerializer<FeedbackAnswerDto> {
            return FeedbackAnswerDtoSerializer
        }
    }
}
