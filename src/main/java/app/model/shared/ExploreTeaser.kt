/*
 * Serializes ExploreTeaser by hand with kotlinx.serialization. The descriptor lists six elements,
 * and their indices 0 to 5 are the ones serialize and deserialize use, so all three must keep the
 * same order. Encoding always writes the four strings and writes ctaText and trackingEventAction
 * only when they are non-null or the encoder asks for default values. Decoding reads elements in
 * whatever order the decoder yields them, sets one bit per index seen, and checks that bits 0 to 3
 * are all set before building the instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.shared

import kotlinx.serialization.KSerializer
import kc.Serializable
import kotlinx.serialization.UnknownFieldException
import app.serialization.util.a_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import oc.GeneratedSerializer
import oc.PluginGeneratedSerialDescriptor
import oc.StringSerializer
import oc.Z_2

@Serializable
data class ExploreTeaser(
    val headline: String,
    val imageUrl: String,
    val landingPageUrl: String,
    val text: String,
    val ctaText: String?,
    val trackingEventAction: String?
) {

    /**
     * Builds a teaser without the two URLs by passing empty strings for imageUrl and
     * landingPageUrl; the serializer still writes both, so the encoded form holds them as empty
     * strings.
     */
    constructor(headline: String, text: String, ctaText: String?, trackingEventAction: String?) : this(headline, "", "", text, ctaText, trackingEventAction)

    object ExploreTeaserSerializer : GeneratedSerializer<ExploreTeaser> {
        private val elementNames = listOf("headline", "imageUrl", "landingPageUrl", "text", "ctaText", "trackingEventAction")
        // The boolean given with each name is true only for ctaText and trackingEventAction, the
        // two nullable properties.
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.branerix.mobile.model.api.shared.ExploreTeaser",
            this,
            elementNames.size,
        ).also {
            for (element in elementNames) {
                it.j(
                    element,
                    element == "ctaText" || element == "trackingEventAction",
                )
            }
        }
        override fun serialize(encoder: Encoder, value: ExploreTeaser) {
            val composite = encoder.beginStructure(descriptor)
            composite.encodeStringElement(descriptor, 0, value.headline)
            composite.encodeStringElement(descriptor, 1, value.imageUrl)
            composite.encodeStringElement(descriptor, 2, value.landingPageUrl)
            composite.encodeStringElement(descriptor, 3, value.text)

            // A null ctaText is skipped unless shouldEncodeElementDefault returns true for index
            // 4, so output read back may have no element 4 at all; deserialize then leaves string4
            // null.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.ctaText != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.ctaText)
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.trackingEventAction != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.trackingEventAction)
            }

            composite.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): ExploreTeaser {
            val dec = decoder.beginStructure(descriptor)
            var string0: String? = null
            var string1: String? = null
            var string2: String? = null
            var string3: String? = null
            var string4: String? = null
            var string5: String? = null
            // Bit i is set when element i is read: 0x1 headline, 0x2 imageUrl, 0x4 landingPageUrl,
            // 0x8 text, 0x10 ctaText, 0x20 trackingEventAction. Only the low four bits, mask 0xf,
            // are required. For input with every field except text, the mask ends at 0x37, 0x37
            // and 0xf gives 0x7, and the check below hands 0x7 and 0xf to Z_2.l.
            var bitMask0 = 0
            do {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        string0 = dec.decodeStringElement(descriptor, 0)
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

                    4 -> {
                        // The current string4 is passed as the previous value, which is null
                        // unless index 4 already appeared earlier in the same input.
                        string4 = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, string4)
                        bitMask0 = bitMask0 or 0x10
                    }

                    5 -> {
                        string5 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, string5)
                        bitMask0 = bitMask0 or 0x20
                    }

                    else -> throw UnknownFieldException(idx)
                }
            } while (true)
            dec.endStructure(descriptor)
            // Every required element must have been read
            if ((bitMask0 and 0xf) != 0xf) {
                Z_2.l(bitMask0, 0xf, descriptor)
            }
            return ExploreTeaser(
                string0!!,
                string1!!,
                string2!!,
                string3!!,
                string4,
                string5,
            )
        }

        // Entries line up with the descriptor indices; the last two wrap StringSerializer with
        // a_2.b for the nullable elements.
        override fun childSerializers(): Array<KSerializer<*>> = listOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, a_2.b(StringSerializer), a_2.b(StringSerializer)).toTypedArray()

        override fun typeParametersSerializers(): Array<KSerializer<*>> = Z_2.b
    }

    companion object {
        fun serializer(): KSerializer<ExploreTeaser> {
            return ExploreTeaserSerializer
        }
    }
}
