/*
 * Holds a monetary amount with its currency and orders two amounts only within one currency; a
 * currency mismatch is logged and then reported as equal instead of being thrown.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import logging.ErrorLogger
import serializers.BigDecimalSerializer
import java.math.BigDecimal

@Serializable
@ApiModelMarker
data class MoneyDto(
    @Serializable(BigDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: String,
) : Comparable<MoneyDto> {
    override operator fun compareTo(other: MoneyDto): Int {
        try {
            // Currencies must match as exact strings, so EUR against eur counts as a mismatch.
            require(value = (this.currency == other.currency)) {
                "Attempting to compare monetary amounts with different currencies is an error."
            }
        } catch (e: IllegalArgumentException) {
            // Mismatched currencies are reported and treated as equal
            ErrorLogger.logException(e)
            // So 5 EUR against 10 USD yields 0, the same result as two equal amounts.
            return 0
        }
        // BigDecimal.compareTo ignores scale, so 1.0 EUR and 1.00 EUR compare as 0, while 5 EUR
        // against 10 EUR gives a negative result.
        return this.amount.compareTo(other.amount)
    }
}
