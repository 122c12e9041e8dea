/*
 * Hand-written serializer for a request that sets a listing's description: a required Long id at
 * index 0 and a nullable String at index 1. deserialize reads elements in whatever order the
 * decoder returns them, records them in a two-bit mask and needs both bits set before building the
 * object. serialize always writes both elements in index order.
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
data class NorbeNiaUpdateDescriptionRequest(
val listingId: Long,
val description: String?
) {
    companion object {
        fun serializer(): KSerializer<NorbeNiaUpdateDescriptionRequest> = Serializer
    }

    object Serializer : C_2<NorbeNiaUpdateDescriptionRequest> {
        /**
         * The count 2 and the two j calls fix listingId at index 0 and description at index 1,
         * which are the indices used by the when branches and the encode calls below.
         */
        override val descriptor: SerialDescriptor = b0_2(
            "com.branerix.mobile.model.api.request.norbenia.NorbeNiaUpdateDescriptionRequest",
            this,
            2
        ).apply {
            j("listingId", false)
            j("description", false)
        }

        override fun a(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            lc.a_2.b(String.serializer())
        )

        override fun b(): Array<KSerializer<*>> = Z_2.b

        override fun deserialize(decoder: Decoder): NorbeNiaUpdateDescriptionRequest {
            val beginStructure = decoder.beginStructure(descriptor)
            // description starts as null. If the key is present with a null value, bit 2 is still
            // set and the null is kept, so a present null passes the check while a missing key
            // does not.
            var description: String? = null
            var listingId = 0L
            var readFields = 0
            var decoding = true
            while (decoding) {
                // -1 ends the loop, and any other unexpected index throws UnknownFieldException. A
                // repeated index decodes again and overwrites the earlier value.
                when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                    0 -> {
                        listingId = beginStructure.decodeLongElement(descriptor, 0)
                        readFields = readFields or 1
                    }
                    1 -> {
                        description = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), description)
                        readFields = readFields or 2
                    }
                    -1 -> decoding = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            beginStructure.endStructure(descriptor)
            // both fields are required; report the missing ones
            if ((readFields and 3) != 3) Z_2.l(readFields, 3, descriptor)
            // Example: input with only listingId gives readFields 1, and 1 and 3 is 1, so Z_2.l
            // receives 1 and 3. With both keys present the mask is 3 and the object is built
            // directly.
            return NorbeNiaUpdateDescriptionRequest(listingId, description)
        }

        /**
         * listingId is written first and description second, matching the descriptor indices. A
         * null description is passed to the encoder rather than left out.
         */
        override fun serialize(encoder: Encoder, value: NorbeNiaUpdateDescriptionRequest) {
            val beginStructure = encoder.beginStructure(descriptor)
            beginStructure.encodeLongElement(descriptor, 0, value.listingId)
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
            beginStructure.endStructure(descriptor)
        }
    }
}
