/*
 * Serializable API model pairing a frequency amount, kept as BigDecimal and serialized via
 * BigDecimalSerializer, with its unit string.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.serializer.BigDecimalSerializer
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
@ApiModelMarker
data class FrequencyDto(
    @Serializable(with = BigDecimalSerializer::class)
    val frequency: BigDecimal,
    val frequencyUnit: String,
)
