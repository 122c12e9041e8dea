/*
 * Wraps a single slider, whose key must be present or decoding fails.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FilterValueRangeDto(
    val slider: FilterSliderDto,
)
