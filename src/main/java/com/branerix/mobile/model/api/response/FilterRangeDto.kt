/*
 * Serializable integer range bounded by from and to, stepped by stepSize.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FilterRangeDto(
    val from: Int,
    val to: Int,
    val stepSize: Int,
)
