/*
 * Wraps a required list of registration opt-ins and serializes it through a nested serializer
 * whose single element is named registerOptIns rather than after the property. One list serializer
 * is created with the object and shared by childSerializers, deserialize and serialize, so all
 * three handle the element the same way. Deserialize fails when the key is absent and otherwise
 * builds the response from the decoded list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.branerix.mobile.model.api.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class RegistrationContentResponse(
    @SerialName("registerOptIns")
    val registrationOptIns: List<RegistrationOptIn>
) {


    companion object

    object RegistrationContentResponseSerializer : GeneratedSerializer<RegistrationContentResponse> {

        override val descriptor : SerialDescriptor by lazy {
            val result = PluginGeneratedSerialDescriptor(
                serialName = "com.branerix.mobile.model.api.response.RegistrationContentResponse",
                generatedSerializer = this,
                elementsCount = 1)
            // This name, not the property name, is the key a format reads and writes at index 0.
            result.addElement("registerOptIns" , isOptional = false)
            result
        }


        /**
         * Created once when the object initializes, so the list serializer is not rebuilt on each
         * decode or encode.
         */
        private val cachedChildSerializers : Array<KSerializer<List<RegistrationOptIn>>> =  arrayOf(
            ListSerializer(RegistrationOptIn.serializer()),
        )


        override fun childSerializers() : Array<KSerializer<*>> = arrayOf(
            cachedChildSerializers[0],
        )

        override fun deserialize(decoder : Decoder) : RegistrationContentResponse {
            var seen = 0
            var registerOptIns : List< com.branerix.mobile.model.api.response.RegistrationOptIn>? = null

            decoder.beginStructure(descriptor).apply {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            registerOptIns = decodeSerializableElement(descriptor, index, cachedChildSerializers[0], registerOptIns)
                            seen = 1
                        }
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
                endStructure(descriptor)
            }

            // The single element is required
            if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)

            // An empty list in the input is accepted, since only a missing key is rejected by the
            // check above, which is why the non-null assertion holds.
            return RegistrationContentResponse(registerOptIns!!)
        }

        override fun serialize(encoder: Encoder, value: RegistrationContentResponse) {

            encoder.beginStructure(descriptor).apply {
                // Encode non-optional properties
                encodeSerializableElement(descriptor, 0, cachedChildSerializers[0], value.registrationOptIns)
                endStructure(descriptor)
            }
        }

    }


}
