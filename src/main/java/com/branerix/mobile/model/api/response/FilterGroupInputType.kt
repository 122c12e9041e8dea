/*
 * Names the kinds of input a filter group uses; serialization goes through a serializer object in
 * the companion instead of the default.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable(with = FilterGroupInputType.Companion.FilterGroupInputTypeSerializer::class)
enum class FilterGroupInputType {
    /**
     * The serializer is built from all entries, so a constant added here is picked up without
     * changing the serializer.
     */
    Checkbox,
    Flag,
    IllustrationCheckbox,
    MaterialCheckbox,
    Toggle,
    PriceSlider,
    Unknown,
    ;

    companion object {
        // Falls back to Unknown for values not listed above
        object FilterGroupInputTypeSerializer : EnumSerializer<FilterGroupInputType>(
            FilterGroupInputType.entries.toTypedArray(),
            FilterGroupInputType.Unknown,
        )
    }
}
