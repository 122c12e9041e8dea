/*
 * Serializes FilterGroupsRequest, a list of filter group id strings plus SearchParameters, with a
 * hand-written kotlinx.serialization serializer. The companion's lazy serializers list supplies
 * index 0, built from StringSerializer with d_2, and index 1, a JsonMapSerializer; serialize and
 * deserialize cast each entry to the type its index needs. Both elements are required, tracked as
 * bits 0x1 and 0x2, and checked before the instance is built.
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
import oc.StringSerializer
import oc.Z_2
import oc.d_2
import com.branerix.mobile.model.api.shared.SearchParameters

@Serializable
data class FilterGroupsRequest(
    val filterGroupIds: List<String>,
    val searchParameters: SearchParameters
) {

    object FilterGroupsRequestSerializer : GeneratedSerializer<FilterGroupsRequest> {
        private val elementNames = listOf("filterGroupIds", "searchParameters")
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.branerix.mobile.model.api.shared.FilterGroupsRequest",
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
        override fun serialize(encoder: Encoder, value: FilterGroupsRequest) {
            val composite = encoder.beginStructure(descriptor)
            // The list's element type is a common supertype of its two entries, so each use casts
            // to the serializer type that index needs; swapping the list order would make these
            // casts refer to the wrong serializer.
            composite.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String>>, value.filterGroupIds)
            composite.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<SearchParameters>, value.searchParameters)
            composite.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): FilterGroupsRequest {
            val dec = decoder.beginStructure(descriptor)
            var string0: List<String>? = null
            // int1 holds SearchParameters despite its name; like string0 it starts null and is
            // passed back as the previous value.
            var int1: SearchParameters? = null
            // For a payload with only filterGroupIds the mask ends at 0x1, so 0x1 and 0x3 is 0x1
            // and Z_2.l receives 0x1 and 0x3.
            var bitMask0 = 0
            do {
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        string0 = dec.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<String>>, string0)
                        bitMask0 = bitMask0 or 0x1

                    }

                    1 -> {
                        int1 = dec.decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<SearchParameters>, int1)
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
            return FilterGroupsRequest(
                string0!!,
                int1!!,
            )
        }

        override fun childSerializers(): Array<KSerializer<*>> = listOf(serializers[0], serializers[1]).toTypedArray()

        override fun typeParametersSerializers(): Array<KSerializer<*>> = Z_2.b
    }

    companion object {
        private val serializers by lazy {
             // Position 0 serves filterGroupIds and position 1 serves searchParameters, matching
             // the descriptor indices.
             listOf(d_2(StringSerializer, 0), JsonMapSerializer())
        }
        fun serializer(): KSerializer<FilterGroupsRequest> {
            return FilterGroupsRequestSerializer
        }
    }
}
