/*
 * Bundles a required list of images with an optional hint for a listing and serializes them by
 * hand through kotlinx.serialization. Element 0, hintModel, is marked optional and delegates to
 * the hint DTO's serializer with null handled around it. Element 1, images, is required and
 * decoded as an ArrayList of image DTOs, whose own serializer enforces the id and url fields on
 * every entry. deserialize tracks both indices in a bit mask but checks only the images bit.
 * serialize drops hintModel when it is null unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.dalvovel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NorbeNiaListingImagesResponse.NorbeNiaListingImagesResponseSerializer::class)
data class NorbeNiaListingImagesResponse(
	val hintModel: NorbeNiaListingImagesHintDto? = null,
	val images: List<NorbeNiaImageDto>
) {

	companion object {

		/**
		 * Slot 0 is null because the hint serializer is referenced directly. The list serializer
		 * in slot 1 is built once and reused by both directions.
		 */
		private val childSerializers = arrayOf(
			null,
			ArrayListSerializer(NorbeNiaImageDto.NorbeNiaImageDtoSerializer)
		)
	}

	object NorbeNiaListingImagesResponseSerializer : GeneratedSerializer<NorbeNiaListingImagesResponse> {

		override val descriptor: SerialDescriptor by lazy {
			PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.response.norbenia.NorbeNiaListingImagesResponse", this, 2).apply {
				addElement("hintModel", true)
				addElement("images", false)
			}
		}

		override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
			NorbeNiaListingImagesHintDto.NorbeNiaListingImagesHintDtoSerializer.nullable,
			childSerializers[1]!!
		)

		override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

		override fun deserialize(decoder: Decoder): NorbeNiaListingImagesResponse {
			var bitMask0 = 0
			var hintModel: NorbeNiaListingImagesHintDto? = null
			var images: List<NorbeNiaImageDto>? = null

			val input = decoder.beginStructure(descriptor)
			loop@ while (true) {
				when (val immutableSlot = input.decodeElementIndex(descriptor)) {
					DECODE_DONE -> break@loop
					0 -> {
						bitMask0 = bitMask0 or (1 shl 0)
						hintModel = input.decodeNullableSerializableElement(
							descriptor,
							0,
							NorbeNiaListingImagesHintDto.NorbeNiaListingImagesHintDtoSerializer,
							hintModel
						)
					}

					1 -> {
						bitMask0 = bitMask0 or (1 shl 1)
						images = input.decodeSerializableElement(descriptor, 1, childSerializers[1]!!, images)
					}

					else -> throw UnknownFieldException(immutableSlot)
				}
			}
			input.endStructure(descriptor)
			// images is required, hintModel is optional
			if ((bitMask0 and 2) != 2) {
				throwMissingFieldException(bitMask0, 2, descriptor)
			}
			return NorbeNiaListingImagesResponse(
				hintModel,
				images!!
			)
		}

		override fun serialize(encoder: Encoder, value: NorbeNiaListingImagesResponse) {
			val output = encoder.beginStructure(descriptor)
			// Skipping a null hint leaves the key out of the output, and decoding a missing key
			// gives back the same null default.
			if (output.shouldEncodeElementDefault(descriptor, 0) || value.hintModel != null) {
				output.encodeNullableSerializableElement(
					descriptor,
					0,
					NorbeNiaListingImagesHintDto.NorbeNiaListingImagesHintDtoSerializer,
					value.hintModel
				)
			}
			output.encodeSerializableElement(descriptor, 1, childSerializers[1]!!, value.images)
			output.endStructure(descriptor)
		}
	}
}
