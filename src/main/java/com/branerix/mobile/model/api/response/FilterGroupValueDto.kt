/*
 * Describes one value inside a filter group: its count, optional image, label and tracking,
 * whether it is selected, and its search parameters.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.SearchParameters
import app.model.shared.Tracking
import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable

/**
 * searchParameters and selected have no defaults, so decoding fails if either is absent; count
 * falls back to zero.
 */
@Serializable
data class FilterGroupValueDto(
    val count: Int = 0,
    val imageUrl: String? = null,
    val tracking: Tracking? = null,
    val label: String? = null,

    @Serializable(with = JsonMapSerializer::class)
    val searchParameters: SearchParameters,
    val selected: Boolean,
    val valueModelType: String? = null,
)
