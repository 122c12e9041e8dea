/*
 * Pairs a BigDecimal frequency, wrapped in NumberInput, with its unit string; BigDecimalSerializer
 * is named because kotlinx.serialization has no built-in BigDecimal serializer.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.serializer.BigDecimalSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class FrequencyInput(
    val frequency: NumberInput<@Serializable(with = BigDecimalSerializer::class) BigDecimal>,
    val frequencyUnit: String
)
