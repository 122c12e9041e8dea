/*
 * Hand-written serializer for a request that sets a listing's price, where price is a nullable
 * MoneyDto whose constructor default is null. Unlike the other requests, only listingId at index 0
 * is required on input, and the second j call passes true for price. Decoding builds a bit mask
 * and checks only bit 1. Encoding writes listingId, then writes price only under the test on the
 * encode line.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.request.norbenia

import app.model.shared.MoneyDto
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
data class NorbeNiaUpdatePriceRequest(
    val listingId: Long,
    val price: MoneyDto? = null
) {
    companion object {
        fun serializer(): KSerializer<NorbeNiaUpdatePriceRequest> = Serializer
    }

    object Serializer : C_2<NorbeNiaUpdatePriceRequest> {
        /**
         * The count 2 fixes listingId at index 0 and price at index 1. Of the two j calls, only
         * the price call passes true.
         */
        override val descriptor: SerialDescriptor = b0_2(
            "com.branerix.mobile.model.api.request.norbenia.NorbeNiaUpdatePriceRequest",
            this,
            2
        ).apply {
            j("listingId", false)
            j("price", true)
        }

        override fun a(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            lc.a_2.b(MoneyDto.serializer())
        )

        override fun b(): Array<KSerializer<*>> = Z_2.b

        override fun deserialize(decoder: Decoder): NorbeNiaUpdatePriceRequest {
            val beginStructure = decoder.beginStructure(descriptor)
            // price stays null when the key is absent, which matches the constructor default. An
            // explicit null also ends as null but sets bit 2.
            var price: MoneyDto? = null
            var listingId = 0L
            var readFields = 0
            var decoding = true
            while (decoding) {
                // -1 ends the loop, and any other index outside 0 and 1 throws
                // UnknownFieldException.
                when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                    0 -> {
                        listingId = beginStructure.decodeLongElement(descriptor, 0)
                        readFields = readFields or 1
                    }
                    1 -> {
                        price = beginStructure.decodeNullableSerializableElement(descriptor, 1, MoneyDto.serializer(), price)
                        readFields = readFields or 2
                    }
                    -1 -> decoding = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            beginStructure.endStructure(descriptor)
            // only listingId is required; price stays null when absent
            if ((readFields and 1) != 1) Z_2.l(readFields, 1, descriptor)
            // Example: input with only listingId 5 gives readFields 1, which passes the test, and
            // returns price null. Input with only price gives readFields 2, and 2 and 1 is 0, so
            // Z_2.l receives 2 and 1.
            return NorbeNiaUpdatePriceRequest(listingId, price)
        }

        /**
         * listingId is written unconditionally at index 0. What happens to price depends on the
         * test that follows.
         */
        override fun serialize(encoder: Encoder, value: NorbeNiaUpdatePriceRequest) {
            val beginStructure = encoder.beginStructure(descriptor)
            beginStructure.encodeLongElement(descriptor, 0, value.listingId)

            // price is left out when null, unless beginStructure.shouldEncodeElementDefault(descriptor) returns true. The
            // other requests always write their nullable fields.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.price != null) beginStructure.encodeNullableSerializableElement(descriptor, 1, MoneyDto.serializer(), value.price)
            // endStructure runs on both outcomes of the price test, so the structure is closed
            // whether or not price was written.
            beginStructure.endStructure(descriptor)
        }


    }
}
