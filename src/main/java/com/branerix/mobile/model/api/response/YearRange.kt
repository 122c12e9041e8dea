/*
 * Serializable pair of year bounds, both required when decoding.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class YearRange(
    val maxValue: Int,
    val minValue: Int,
)
