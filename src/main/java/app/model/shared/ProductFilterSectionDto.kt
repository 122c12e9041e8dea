/*
 * Serializes a titled list of filter items whose element type is set by the item serializer passed
 * to ProductFilterSectionSerializer. Both elements are required. deserialize collects them in any
 * order, marks each with a bit, and throws a missing-field error unless both bits are set once the
 * decoder signals the end. serialize always writes both, with the list going through a
 * ListSerializer that wraps the item serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model.shared

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ProductFilterSectionDto.ProductFilterSectionSerializer::class)
data class ProductFilterSectionDto<T : ProductFilterItemDto>(
    val items: List<T>,
    val title: String,
) {
    companion object {
        // Descriptor without a bound serializer, used when reporting missing fields
        val cachedDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.shared.ProductFilterSectionDto", null, 2).apply {
            addElement("items", false)
            addElement("title", false)
        }
    }

    /**
     * Each instance is bound to one item type. typeParametersSerializers returns itemSerializer as
     * the only type-argument serializer.
     */
    class ProductFilterSectionSerializer<T : ProductFilterItemDto>(private val itemSerializer: KSerializer<T>) : GeneratedSerializer<ProductFilterSectionDto<T>> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.branerix.mobile.model.api.shared.ProductFilterSectionDto", this, 2).apply {
            addElement("items", false)
            addElement("title", false)
        }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(itemSerializer), String.serializer())

        override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(itemSerializer)

        override fun deserialize(decoder: Decoder): ProductFilterSectionDto<T> {
            val desc = descriptor
            val input = decoder.beginStructure(desc)
            var items: List<T>? = null
            var cont = true
            var seen = 0
            var title: String? = null
            while (cont) {
                val index = input.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        // A new ListSerializer is built on each call, and the list decoded so far
                        // is passed as the previous value.
                        items = input.decodeSerializableElement(desc, 0, ListSerializer(itemSerializer), items)
                        seen = seen or 1
                    }
                    1 -> {
                        title = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(desc)
            // Example: input with only title gives seen = 2. Since 2 and 3 is 2, not 3, this
            // throws before the non-null assertions below are reached.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, cachedDescriptor)
            return ProductFilterSectionDto(
                items = items!!,
                title = title!!,
            )
        }

        override fun serialize(encoder: Encoder, value: ProductFilterSectionDto<T>) {
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            // Both elements are written every time, since neither has a default.
            output.encodeSerializableElement(desc, 0, ListSerializer(itemSerializer), value.items)
            output.encodeStringElement(desc, 1, value.title)
            output.endStructure(desc)
        }
    }
}
