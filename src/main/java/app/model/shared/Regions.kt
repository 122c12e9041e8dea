/*
 * Serializes Regions, a wrapper holding one required list of Region values. The list serializer
 * lives in the companion array childSerializers, which childSerializers(), deserialize and
 * serialize all share. Because the array holds it as a KSerializer of unknown type, the decoded
 * value and the encoded argument are cast to List<Region>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model.shared

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Regions.RegionsSerializer::class)
data class Regions(
    val allowedRegions: List<Region>,
) {
    companion object {
        /**
         * Region.serializer() resolves through Region's annotation to RegionSerializer. The array
         * is built once with the companion and reused on every call.
         */
        val childSerializers: Array<KSerializer<*>> = arrayOf(ListSerializer(Region.serializer()))
    }

    object RegionsSerializer : GeneratedSerializer<Regions> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.shared.Regions", this, 1).apply { addElement("allowedRegions", false) }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Regions.childSerializers[0])

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): Regions {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            val serializers = Regions.childSerializers
            var allowedRegions: List<Region>? = null
            var cont = true
            var seen = 0
            while (cont) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        // Only one element exists, so seen is set to 1 directly instead of being
                        // combined with other bits. A repeated field decodes again, with the
                        // earlier list passed as the previous value.
                        allowedRegions = input.decodeSerializableElement(desc, 0, serializers[0], allowedRegions) as List<Region>
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Throws when allowedRegions never appeared; for example, an empty object leaves seen
            // at 0. An empty list is accepted, because reading it still sets the bit.
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, descriptor)
            return Regions(
                allowedRegions = allowedRegions!!,
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, value: Regions) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // The cast is needed because the shared array stores its serializer without an element
            // type.
            output.encodeSerializableElement(desc, 0, Regions.childSerializers[0] as KSerializer<List<Region>>, value.allowedRegions)
            output.endStructure(desc)
        }
    }
}
