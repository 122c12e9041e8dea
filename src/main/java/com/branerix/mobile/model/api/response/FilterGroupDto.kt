/*
 * Describes one filter group from the API, with an optional value range and optional value lists.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.Tracking

/**
 * The first four keys must be present, though tracking may be null; inputType falls back to
 * Unknown when absent.
 */
@Serializable
data class FilterGroupDto(
    val filterGroupId: String,
    val label: String,
    val searchable: Boolean,
    val tracking: Tracking?,

    val valueRange: FilterValueRangeDto? = null,
    val values: List<FilterGroupValueDto>? = null,
    val valuesQuickSelect: List<FilterGroupValueDto>? = null,
    val inputType: FilterGroupInputType = FilterGroupInputType.Unknown,
)
