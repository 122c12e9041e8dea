/*
 * Encodes and decodes a request that sets a listing's image id list. Here imageIds is at index 0
 * and listingId at index 1, the reverse of the other requests, where listingId comes first. The
 * child serializer for imageIds is built once in the companion from oc.d_2 with
 * String.serializer(). Both directions go through that single instance, which is cast to a
 * List<String> type at each use. Decoding needs both bits of a two-bit mask.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package api.request.norbenia

import kotlinx.serialization.UnknownFieldException
import oc.C_2
import oc.Z_2
import oc.b0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer

@kc.i_2
data class NorbeNiaUpdateImagesRequest(
    val imageIds: List<String>?,
    val listingId: Long
) {
    companion object {
        fun serializer(): KSerializer<NorbeNiaUpdateImagesRequest> = Serializer

        /**
         * Array order follows the descriptor, with imageIds first. Index 1 stays null because
         * listingId is handled by Long.serializer() directly.
         */
        private val childSerializers: Array<KSerializer<*>?> = arrayOf(
            oc.d_2(String.serializer(), 0),
            null
        )
    }

    object Serializer : C_2<NorbeNiaUpdateImagesRequest> {
        /**
         * The order of the two j calls sets imageIds to index 0 and listingId to index 1. a(), the
         * when branches and serialize all follow this order.
         */
        override val descriptor: SerialDescriptor = b0_2(
            "com.branerix.mobile.model.api.request.norbenia.NorbeNiaUpdateImagesRequest",
            this,
            2
        ).apply {
            j("imageIds", false)
            j("listingId", false)
        }

        /**
         * a() follows the descriptor order, so the wrapped childSerializers[0] comes first and
         * Long.serializer() second.
         */
        override fun a(): Array<KSerializer<*>> = arrayOf(
            lc.a_2.b(childSerializers[0]!!),
            Long.serializer()
        )

        override fun b(): Array<KSerializer<*>> = Z_2.b

        override fun deserialize(decoder: Decoder): NorbeNiaUpdateImagesRequest {
            val beginStructure = decoder.beginStructure(descriptor)

            var listingId = 0L
            var imageIds: List<String>? = null
            // Bit 1 marks imageIds and bit 2 marks listingId, so a complete read gives 3.
            var readFields = 0

            var decoding = true
            while (decoding) {
                when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The cast is unchecked because childSerializers holds KSerializer<*>?. It
                        // relies on index 0 being the entry built with String.serializer(). The
                        // current imageIds is passed in as the previous value.
                        @Suppress("UNCHECKED_CAST")
                        imageIds = beginStructure.decodeNullableSerializableElement(descriptor, 0, childSerializers[0]!!, imageIds) as List<String>?
                        readFields = readFields or 1
                    }
                    // listingId is index 1 here, so its bit is 2, unlike the condition and
                    // description requests, where listingId is bit 1.
                    1 -> {
                        listingId = beginStructure.decodeLongElement(descriptor, 1)
                        readFields = readFields or 2
                    }
                    -1 -> decoding = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            beginStructure.endStructure(descriptor)
            // both fields are required; report the missing ones
            if ((readFields and 3) != 3) Z_2.l(readFields, 3, descriptor)


            // Example: imageIds null plus a listingId gives readFields 3 and returns imageIds =
            // null. Without listingId, readFields is 1, and 1 and 3 is 1, so Z_2.l receives 1 and
            // 3.
            return NorbeNiaUpdateImagesRequest(imageIds, listingId)
        }

        override fun serialize(encoder: Encoder, value: NorbeNiaUpdateImagesRequest) {
            val beginStructure = encoder.beginStructure(descriptor)

            // imageIds is written first, null included, through the same cast child serializer.
            // listingId is written after it.
            @Suppress("UNCHECKED_CAST")
            beginStructure.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<String>>, value.imageIds)
            beginStructure.encodeLongElement(descriptor, 1, value.listingId)

            beginStructure.endStructure(descriptor)
        }
    }
}
