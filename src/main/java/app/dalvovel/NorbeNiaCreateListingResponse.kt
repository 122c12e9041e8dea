/*
 * Reads and writes a response carrying one required Long listing id through a hand-written
 * kotlinx.serialization serializer. The descriptor names the single element "listingId" as
 * non-optional. deserialize records in a bit mask whether that element arrived and fails after the
 * structure closes if it did not, while serialize always writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.dalvovel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NorbeNiaCreateListingResponse.NorbeNiaCreateListingResponseSerializer::class)
data class NorbeNiaCreateListingResponse(
	val listingId: Long
) {

	companion object

	object NorbeNiaCreateListingResponseSerializer : GeneratedSerializer<NorbeNiaCreateListingResponse> {

		override val descriptor: SerialDescriptor by lazy {
			PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.response.norbenia.NorbeNiaCreateListingResponse", this, 1).apply {
				addElement("listingId", false)
			}
		}

		/**
		 * The order here must match the element indices added to the descriptor, which takes its
		 * element descriptors from this list.
		 */
		override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
			LongSerializer
		)

		override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

		override fun deserialize(decoder: Decoder): NorbeNiaCreateListingResponse {
			var bitMask0 = 0
			// 0L is only a starting value and is never returned, because a missing element makes
			// the check below throw before construction.
			var listingId = 0L

			val input = decoder.beginStructure(descriptor)
			loop@ while (true) {
				when (val immutableSlot = input.decodeElementIndex(descriptor)) {
					DECODE_DONE -> break@loop
					0 -> {
						bitMask0 = bitMask0 or (1 shl 0)
						listingId = input.decodeLongElement(descriptor, 0)
					}

					else -> throw UnknownFieldException(immutableSlot)
				}
			}
			input.endStructure(descriptor)
			// listingId is required
			if ((bitMask0 and 1) != 1) {
				throwMissingFieldException(bitMask0, 1, descriptor)
			}
			return NorbeNiaCreateListingResponse(
				listingId
			)
		}

		override fun serialize(encoder: Encoder, value: NorbeNiaCreateListingResponse) {
			val output = encoder.beginStructure(descriptor)
			output.encodeLongElement(descriptor, 0, value.listingId)
			output.endStructure(descriptor)
		}
	}
}
