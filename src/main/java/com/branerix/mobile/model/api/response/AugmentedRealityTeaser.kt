/*
 * Models a response item holding one required banner id, and converts it to and from
 * kotlinx.serialization formats through a nested serializer object. The serializer's lazy
 * descriptor names the single element at index 0. Deserialize reads elements until the decoder
 * reports completion, and it refuses to build the object unless that element appeared. Serialize
 * writes the same element back inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.branerix.mobile.model.api.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class AugmentedRealityTeaser(
    val bannerId: String,
) {


    companion object

    object AugmentedRealityTeaserSerializer : GeneratedSerializer<AugmentedRealityTeaser> {

        /**
         * Built on first access. The element added here at index 0 is the index decodeElementIndex
         * reports, and deserialize and serialize both address it by that index.
         */
        override val descriptor : SerialDescriptor by lazy {
            val result = PluginGeneratedSerialDescriptor(
                serialName = "com.branerix.mobile.model.api.response.AugmentedRealityTeaser",
                generatedSerializer = this,
                elementsCount = 1)
            result.addElement("bannerId" , isOptional = false)
            result
        }


        override fun childSerializers() : Array<KSerializer<*>> = arrayOf(
            String.serializer(),
        )

        override fun deserialize(decoder : Decoder) : AugmentedRealityTeaser {
            // Set to 1 once bannerId is read. A structure that never names it leaves 0, which
            // triggers the missing-field check below.
            var seen = 0
            var bannerId : String? = null

            decoder.beginStructure(descriptor).apply {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            bannerId = decodeStringElement(descriptor, index)
                            seen = 1
                        }
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
                // endStructure pairs with the beginStructure above and runs only after the loop
                // breaks on DECODE_DONE.
                endStructure(descriptor)
            }

            // The single element is required
            if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)

            // The non-null assertion holds because the missing-field check above throws whenever
            // bannerId was not read.
            return AugmentedRealityTeaser(bannerId!!)
        }

        override fun serialize(encoder: Encoder, value: AugmentedRealityTeaser) {

            encoder.beginStructure(descriptor).apply {
                // Encode non-optional properties
                encodeStringElement(descriptor, 0, value.bannerId)
                endStructure(descriptor)
            }
        }

    }


}
