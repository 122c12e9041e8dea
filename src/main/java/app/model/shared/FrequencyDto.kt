/*
 * Serializable frequency amount with its unit, the BigDecimal amount encoded by a custom
 * serializer.
 */
package app.model.shared

import com.branerix.mobile.model.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class FrequencyDto(
    @Serializable(with = BigDecimalSerializer::class)
    val frequency: BigDecimal,
    val frequencyUnit: String,
)
