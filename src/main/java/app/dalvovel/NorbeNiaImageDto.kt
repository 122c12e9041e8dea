/*
 * Carries an image's string id and Uri, serialized by hand with kotlinx.serialization. Both
 * elements are required: deserialize sets bit 0 for id and bit 1 for url as each key appears.
 * After closing the structure it demands both bits before unwrapping the nullable locals. The Uri
 * goes through the UriSerializer kept in the companion, and serialize writes both elements every
 * time in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.dalvovel

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NorbeNiaImageDto.NorbeNiaImageDtoSerializer::class)
data class NorbeNiaImageDto(
	val id: String,
	val url: Uri
) {

	companion object {

		/**
		 * Slot 0 is null because id is handled by the built-in string element calls. Only slot 1
		 * is read, with !!, so this array must stay index-aligned with the descriptor.
		 */
		private val childSerializers = arrayOf(
			null,
			UriSerializer()
		)

	}

	object NorbeNiaImageDtoSerializer : GeneratedSerializer<NorbeNiaImageDto> {

		override val descriptor: SerialDescriptor by lazy {
			PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.response.norbenia.NorbeNiaImageDto", this, 2).apply {
				addElement("id", false)
				addElement("url", false)
			}
		}

		override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
			StringSerializer,
			childSerializers[1]!!
		)

		override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

		override fun deserialize(decoder: Decoder): NorbeNiaImageDto {
			var bitMask0 = 0
			var id: String? = null
			var url: Uri? = null

			val input = decoder.beginStructure(descriptor)
			loop@ while (true) {
				when (val immutableSlot = input.decodeElementIndex(descriptor)) {
					DECODE_DONE -> break@loop
					0 -> {
						bitMask0 = bitMask0 or (1 shl 0)
						id = input.decodeStringElement(descriptor, 0)
					}

					1 -> {
						bitMask0 = bitMask0 or (1 shl 1)
						url = input.decodeSerializableElement(descriptor, 1, childSerializers[1]!!, url)
					}

					else -> throw UnknownFieldException(immutableSlot)
				}
			}
			input.endStructure(descriptor)
			// id and url are both required
			if ((bitMask0 and 3) != 3) {
				throwMissingFieldException(bitMask0, 3, descriptor)
			}
			return NorbeNiaImageDto(
				id!!,
				url!!
			)
		}

		override fun serialize(encoder: Encoder, value: NorbeNiaImageDto) {
			val output = encoder.beginStructure(descriptor)
			output.encodeStringElement(descriptor, 0, value.id)
			output.encodeSerializableElement(descriptor, 1, childSerializers[1]!!, value.url)
			output.endStructure(descriptor)
		}
	}
}
