/*
 * Holds a hint type string and a listing id and serializes them by hand through
 * kotlinx.serialization. Both elements are required, so deserialize records each arriving index in
 * a bit mask. After the structure closes, it rejects the object unless both bits are set.
 * serialize always writes the string at index 0 and the Long at index 1.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NorbeNiaListingImagesHintDto.NorbeNiaListingImagesHintDtoSerializer::class)
data class NorbeNiaListingImagesHintDto(
	val hintType: String,
	val listingId: Long
) {

	companion object

	object NorbeNiaListingImagesHintDtoSerializer : GeneratedSerializer<NorbeNiaListingImagesHintDto> {

		override val descriptor: SerialDescriptor by lazy {
			PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.response.norbenia.NorbeNiaListingImagesHintDto", this, 2).apply {
				addElement("hintType", false)
				addElement("listingId", false)
			}
		}

		/**
		 * The descriptor reads element types from this list, so the order here must follow the
		 * addElement order above.
		 */
		override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
			StringSerializer,
			LongSerializer
		)

		override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

		override fun deserialize(decoder: Decoder): NorbeNiaListingImagesHintDto {
			var bitMask0 = 0
			var hintType: String? = null
			// 0L is only a starting value; the mask check guarantees a decoded listingId replaces
			// it before construction.
			var listingId = 0L

			val input = decoder.beginStructure(descriptor)
			loop@ while (true) {
				when (val immutableSlot = input.decodeElementIndex(descriptor)) {
					DECODE_DONE -> break@loop
					0 -> {
						bitMask0 = bitMask0 or (1 shl 0)
						hintType = input.decodeStringElement(descriptor, 0)
					}

					1 -> {
						bitMask0 = bitMask0 or (1 shl 1)
						listingId = input.decodeLongElement(descriptor, 1)
					}

					else -> throw UnknownFieldException(immutableSlot)
				}
			}
			input.endStructure(descriptor)
			// hintType and listingId are both required
			if ((bitMask0 and 3) != 3) {
				throwMissingFieldException(bitMask0, 3, descriptor)
			}
			return NorbeNiaListingImagesHintDto(
				hintType!!,
				listingId
			)
		}

		override fun serialize(encoder: Encoder, value: NorbeNiaListingImagesHintDto) {
			val output = encoder.beginStructure(descriptor)
			output.encodeStringElement(descriptor, 0, value.hintType)
			output.encodeLongElement(descriptor, 1, value.listingId)
			output.endStructure(descriptor)
		}
	}
}
