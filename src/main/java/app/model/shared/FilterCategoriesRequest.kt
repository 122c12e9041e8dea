/*
 * Serializes FilterCategoriesRequest, which wraps a single SearchParameters value, with a
 * hand-written kotlinx.serialization serializer. The one element, index 0, is encoded and decoded
 * through the JsonMapSerializer taken from the companion's lazy serializers list. It is required:
 * deserialize sets bit 0x1 when it reads it and checks that bit before building the instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.shared

import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.KSerializer
import kc.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import oc.GeneratedSerializer
import oc.PluginGeneratedSerialDescriptor
import oc.Z_2
import com.branerix.mobile.model.api.shared.SearchParameters

@Serializable
data class FilterCategoriesRequest(
    val searchParameters: SearchParameters
) {

    object FilterCategoriesRequestSerializer : GeneratedSerializer<FilterCategoriesRequest> {
        private val elementNames = listOf("searchParameters")
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.branerix.mobile.model.api.shared.FilterCategoriesRequest",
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
        override fun serialize(encoder: Encoder, value: FilterCategoriesRequest) {
            val composite = encoder.beginStructure(descriptor)
            // SearchParameters goes through the JsonMapSerializer at serializers[0], the same
            // instance used by deserialize and childSerializers.
            composite.encodeSerializableElement(descriptor, 0, serializers[0], value.searchParameters)
            composite.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): FilterCategoriesRequest {
            val dec = decoder.beginStructure(descriptor)
            var string0: SearchParameters? = null
            // Empty input leaves the mask at 0, so 0 and 0x1 is 0 rather than 0x1, and control
            // reaches Z_2.l before the !! below.
            var bitMask0 = 0
            do {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        string0 = dec.decodeSerializableElement(descriptor, 0, serializers[0], string0)
                        bitMask0 = bitMask0 or 0x1

                    }

                    else -> throw UnknownFieldException(idx)
                }
            } while (true)
            dec.endStructure(descriptor)
            // Every required element must have been read
            if ((bitMask0 and 0x1) != 0x1) {
                Z_2.l(bitMask0, 0x1, descriptor)
            }
            // string0 holds the decoded SearchParameters despite its name.
            return FilterCategoriesRequest(
                string0!!,
            )
        }

        override fun childSerializers(): Array<KSerializer<*>> = listOf(serializers[0]).toTypedArray()

        override fun typeParametersSerializers(): Array<KSerializer<*>> = Z_2.b
    }

    companion object {
        /**
         * The list is built once on first access, so one JsonMapSerializer instance is shared by
         * every call.
         */
        private val serializers by lazy {
            listOf(JsonMapSerializer())
        }
        fun serializer(): KSerializer<FilterCategoriesRequest> {
            return FilterCategoriesRequestSerializer
        }
    }
}
