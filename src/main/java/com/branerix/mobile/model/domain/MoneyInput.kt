/*
 * Keeps the raw input text beside its parsed amount and currency; text or amount may be null,
 * currency never.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.serializer.BigDecimalSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * amount needs BigDecimalSerializer since kotlinx.serialization has no built-in BigDecimal
 * serializer.
 */
@RuntimeTypeAnnotation
@Serializable
data class MoneyInput(
    val input: String?,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    val currency: String,
)
