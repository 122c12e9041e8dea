package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

/**
 * Counts are plain Int with no range check, so negative values decode unchanged.
 */
@Serializable
data class NorbeNiaStatisticsDto(
    val buyRequests: Int,
    val messages: Int,
    val notepads: Int,
    val views: Int
) {
    // All fields stay required when deserializing; these values only apply to the no-arg constructor.
    constructor() : this(1, 0, 90, 210)
}
