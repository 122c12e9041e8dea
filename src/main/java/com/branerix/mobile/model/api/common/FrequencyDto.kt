/*
 * Pairs a BigDecimal frequency, converted by BigDecimalSerializer, with a free-text unit string
 * for API serialization.
 */
package com.branerix.mobile.model.api.common

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.serializer.BigDecimalSerializer

@Serializable
data class FrequencyDto(
    @Serializable(with = BigDecimalSerializer::class) val frequency: BigDecimal,
    val frequencyUnit: String
)
