/*
 * Enum of filter group input types, serialized through a custom serializer that the companion
 * builds once from all entries, with Unknown as the fallback value.
 */
package com.branerix.mobile.model.api.searchfilter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = FilterGroupInputTypeSerializer::class)
enum class FilterGroupInputTypeDto {
    Checkbox,
    Flag,
    IllustrationCheckbox,
    MaterialCheckbox,
    Toggle,
    PriceSlider,
    Unknown,
    ;

    companion object {
        /**
         * With PUBLICATION, concurrent first accesses may each build a serializer, but only one
         * gets stored and returned from then on.
         */
        private val cachedSerializer by lazy(LazyThreadSafetyMode.PUBLICATION) { createSerializer() }

        // Values not known to the app are decoded as Unknown.
        private fun createSerializer(): KSerializer<FilterGroupInputTypeDto> =
            FilterGroupInputTypeSerializer(
                values = entries.toTypedArray(),
                unknownElementDefault = Unknown,
            )

        fun serializer(): KSerializer<FilterGroupInputTypeDto> = cachedSerializer
    }
}
