/*
 * Serializable filter category: an id, its filter groups, an optional label and tracking data.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.Tracking

/**
 * A missing filterGroups decodes as an empty list; label and tracking as null.
 */
@Serializable
data class FilterCategoryDto(
    val filterCategoryId: String,
    val filterGroups: List<FilterGroupShortDto> = emptyList(),
    val label: String? = null,
    val tracking: Tracking? = null
)
