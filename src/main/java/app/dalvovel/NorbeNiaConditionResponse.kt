/*
 * Makes a single optional product condition readable and writable through kotlinx.serialization
 * with a hand-written GeneratedSerializer. The nested serializer object describes one optional
 * element, "condition". Both directions send that element's value through the enum serializer held
 * in the companion, with null handled around it. Decoding loops over element indices until the
 * decoder reports the end. Encoding writes the element only when it is non-null or the format asks
 * for defaults, so an absent key and a null value both decode to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.dalvovel

import com.branerix.mobile.model.api.shared.norbenia.ProductCondition
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer

@Serializable(with = NorbeNiaConditionResponse.NorbeNiaConditionResponseSerializer::class)
data class NorbeNiaConditionResponse(
	val condition: ProductCondition? = null
) {

	companion object {

		/**
		 * Built once and shared by childSerializers(), deserialize and serialize. The enum
		 * serializer is registered under the serial name given here, not under the Kotlin class
		 * name, so formats see that name for the type.
		 */
		private val childSerializers = arrayOf(
			createSimpleEnumSerializer(
				"com.branerix.mobile.model.api.shared.norbenia.NorbeNiaProductCondition",
				ProductCondition.values()
			)
		)
	}

	object NorbeNiaConditionResponseSerializer : GeneratedSerializer<NorbeNiaConditionResponse> {

		override val descriptor: SerialDescriptor by lazy {
			PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.response.norbenia.NorbeNiaConditionResponse", this, 1).apply {
				// The true flag marks the element optional, which is why deserialize never demands
				// that it was seen.
				addElement("condition", true)
			}
		}

		override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
			childSerializers[0].nullable
		)

		override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

		override fun deserialize(decoder: Decoder): NorbeNiaConditionResponse {
			var bitMask0 = 0
			var condition: ProductCondition? = null

			val input = decoder.beginStructure(descriptor)
			loop@ while (true) {
				when (val immutableSlot = input.decodeElementIndex(descriptor)) {
					DECODE_DONE -> break@loop
					0 -> {
						bitMask0 = bitMask0 or (1 shl 0)
						condition = input.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], condition)
					}

					else -> throw UnknownFieldException(immutableSlot)
				}
			}
			input.endStructure(descriptor)
			return NorbeNiaConditionResponse(
				condition
			)
		}

		override fun serialize(encoder: Encoder, value: NorbeNiaConditionResponse) {
			val output = encoder.beginStructure(descriptor)
			if (output.shouldEncodeElementDefault(descriptor, 0) || value.condition != null) {
				output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0], value.condition)
			}
			output.endStructure(descriptor)
		}
	}
}
