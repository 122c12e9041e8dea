/*
 * Describes a filter group with an id, a label, nullable tracking data and an input type that
 * falls back to Unknown, plus a nested serializer that reads and writes it. Deserialize records
 * each element it meets as a bit in a mask. It rejects input that lacks any of the first three
 * elements and leaves inputType at Unknown when that element is absent. Serialize always writes
 * the first three elements, including a null tracking. It writes inputType only when it is not
 * Unknown or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.branerix.mobile.model.api.response

import app.model.shared.Tracking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class FilterGroupShortDto(
    val filterGroupId : String,
    val label : String,
    val tracking : Tracking?,
    val inputType : FilterGroupInputType = FilterGroupInputType.Unknown
) {

/**
 * Builds a label-only group in which the id is an empty string, tracking is null and the input
 * type is Unknown.
 */
public constructor(label:String) : this("", label, null, FilterGroupInputType.Unknown)


companion object

object FilterGroupShortDtoSerializer : GeneratedSerializer<FilterGroupShortDto> {

    override val descriptor : SerialDescriptor by lazy {
        val result = PluginGeneratedSerialDescriptor(
            serialName = "com.branerix.mobile.model.api.response.FilterGroupShortDto",
            generatedSerializer = this,
            elementsCount = 4)
        result.addElement("filterGroupId" , isOptional = false)
        result.addElement("label",             isOptional = false)
        // tracking is nullable but not optional, so the key must be present in the input even
        // though its value may be null.
        result.addElement("tracking",          isOptional = false)
        result.addElement("inputType",         isOptional = true)
        result
    }


    override fun childSerializers() : Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Tracking.serializer().nullable,
            FilterGroupInputType.Companion.FilterGroupInputTypeSerializer)
    }

    override fun deserialize(decoder : Decoder) : FilterGroupShortDto {
        // Bit mask of the elements read: 1 is filterGroupId, 2 is label, 4 is tracking and 8 is
        // inputType.
        var seen = 0
        var filterGroupId : String? = null
        var label : String? = null
        var tracking : Tracking? = null
        // Starts at the default, so input without inputType yields Unknown, matching the
        // constructor default.
        var inputType : FilterGroupInputType = FilterGroupInputType.Unknown

        decoder.beginStructure(descriptor).apply {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        filterGroupId = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        label = decodeStringElement(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        tracking = decodeNullableSerializableElement(descriptor, index, Tracking.serializer(), tracking)
                        seen = seen or 4
                    }
                    3 -> {
                        inputType = decodeSerializableElement(descriptor, index, FilterGroupInputType.Companion.FilterGroupInputTypeSerializer, inputType)
                        seen = seen or 8
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // The first three elements are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        // Example: input with filterGroupId and label but no tracking gives seen = 3, and 3 and 7
        // is 3, not 7, so the check above throws. Once the check passes, both non-null assertions
        // hold.
        return FilterGroupShortDto(filterGroupId!!, label!!, tracking, inputType)
    }

    override fun serialize(encoder: Encoder, value: FilterGroupShortDto) {

        encoder.beginStructure(descriptor).apply {
            // Encode non-optional properties
            encodeStringElement(descriptor, 0, value.filterGroupId)
            encodeStringElement(descriptor, 1, value.label)
            encodeNullableSerializableElement(descriptor, 2, Tracking.serializer(), value.tracking)
            // Encode optional properties
            if (shouldEncodeElementDefault(descriptor, 3) || value.inputType != FilterGroupInputType.Unknown)
                // When defaults are not requested, a value of Unknown is skipped, and decoding
                // later restores Unknown from the starting value in deserialize.
                encodeSerializableElement(descriptor, 3, FilterGroupInputType.Companion.FilterGroupInputTypeSerializer, value.inputType)
            endStructure(descriptor)
        }
    }

}


}
