/*
 * Serializable money amount paired with a currency code; the amount goes through a custom
 * BigDecimal serializer, and amounts are ordered only within one currency.
 */
package app.model.shared

import java.math.BigDecimal
import logging.logNonfatal
import com.branerix.mobile.model.serializer.BigDecimalSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.MoneyDto")
data class MoneyDto(
    @Serializable(with = BigDecimalSerializer::class) val amount: BigDecimal,
    val currency: String
) : Comparable<MoneyDto> {
    override operator fun compareTo(other: MoneyDto): Int {
        try {
            // A mismatch throws IllegalArgumentException, which is caught just below, so comparing
            // different currencies returns 0 instead of throwing.
            require(this.currency == other.currency) {
                "Attempting to compare monetary amounts with different currencies is an error."
            }
        } catch (e: IllegalArgumentException) {
            // A currency mismatch is reported and the amounts are treated as equal.
            logNonfatal(e)
            return 0
        }

        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as 0 even though data-class
        // equals treats them as different.
        return this.amount.compareTo(other.amount)
    }
}
