/*
 * Serializable max, mean and min money values; all three are required when decoding.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.MoneyDto

@Serializable
data class ValuationDto(
    val max: MoneyDto,
    val mean: MoneyDto,
    val min: MoneyDto,
)
