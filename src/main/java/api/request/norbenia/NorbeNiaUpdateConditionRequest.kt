/*
 * Serializes and deserializes a request that pairs a listing id with an optional ProductCondition.
 * The companion builds a child serializer array once, using ProductCondition.values() under a
 * fixed serial name. Decoding and encoding of the condition both go through the array's entry at
 * index 1. Decoding tracks the two elements in a two-bit mask and requires both before returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.request.norbenia

import com.branerix.mobile.model.api.shared.norbenia.ProductCondition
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
data class NorbeNiaUpdateConditionRequest(
    val listingId: Long,
    val condition: ProductCondition?
) {
    companion object {
        fun serializer(): KSerializer<NorbeNiaUpdateConditionRequest> = Serializer

        /**
         * Index 0 stays null because listingId is handled by Long.serializer() directly, so only index 1 may be
         * dereferenced with !!. Index 1 is built from ProductCondition.values().
         */
        private val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            Z_2.f("com.branerix.mobile.model.api.shared.norbenia.NorbeNiaProductCondition", ProductCondition.values())
        )
    }

    object Serializer : C_2<NorbeNiaUpdateConditionRequest> {
        /**
         * Two elements: listingId at index 0 and condition at index 1. These indices must match
         * the when branches in deserialize and the encode calls in serialize.
         */
        override val descriptor: SerialDescriptor = b0_2(
            "com.branerix.mobile.model.api.request.norbenia.NorbeNiaUpdateConditionRequest",
            this,
            2
        ).apply {
            j("listingId", false)
            j("condition", false)
        }

        /**
         * a() reuses childSerializers[1], so the serializer listed here and the one that actually
         * decodes and encodes the condition are the same instance.
         */
        override fun a(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            lc.a_2.b(childSerializers[1]!!)
        )

        override fun b(): Array<KSerializer<*>> = Z_2.b

        override fun deserialize(decoder: Decoder): NorbeNiaUpdateConditionRequest {
            val beginStructure = decoder.beginStructure(descriptor)

            var listingId = 0L
            var condition: ProductCondition? = null
            // Bit 1 marks listingId and bit 2 marks condition, so a complete read gives 3.
            var readFields = 0

            var decoding = true
            while (decoding) {
                when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                    0 -> {
                        listingId = beginStructure.decodeLongElement(descriptor, 0)
                        readFields = readFields or 1
                    }
                    1 -> {
                        // The cast to ProductCondition? is needed because the array is typed
                        // KSerializer<*>?. It matches only because index 1 was built from
                        // ProductCondition.values(). An explicit null still sets bit 2.
                        condition = beginStructure.decodeNullableSerializableElement(descriptor, 1, childSerializers[1]!!, condition) as ProductCondition?
                        readFields = readFields or 2
                    }
                    -1 -> decoding = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            beginStructure.endStructure(descriptor)
            // both fields are required; report the missing ones
            if ((readFields and 3) != 3) Z_2.l(readFields, 3, descriptor)

            // Example: input with only condition gives readFields 2, and 2 and 3 is 2, not 3, so
            // Z_2.l receives 2 and 3. Input with listingId and condition null gives 3 and returns
            // condition = null.
            return NorbeNiaUpdateConditionRequest(
                listingId = listingId,
                condition = condition
            )
        }

        /**
         * Writes listingId, then condition through the same index-1 child serializer. The
         * condition is written even when it is null, because there is no presence test.
         */
        override fun serialize(encoder: Encoder, value: NorbeNiaUpdateConditionRequest) {
            val beginStructure = encoder.beginStructure(descriptor)
            beginStructure.encodeLongElement(descriptor, 0, value.listingId)
            @Suppress("UNCHECKED_CAST")
            beginStructure.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<ProductCondition>, value.condition)

            beginStructure.endStructure(descriptor)
        }
    }
}
