/*
 * Serializable money value pairing a BigDecimal amount, encoded through a custom serializer, with
 * a currency string, and ordered by amount when the currencies match.
 */
package com.branerix.mobile.model.api.common

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import unnamed.BigDecimalSerializer
import unnamed.LogTag
import unnamed.logError

@Serializable
public data class MoneyDto(
    @Serializable(with = BigDecimalSerializer::class)
    public val amount: BigDecimal,
    public val currency: String,
) : Comparable<MoneyDto> {

    // Amounts in different currencies are reported and treated as equal instead of failing.
    override fun compareTo(other: MoneyDto): Int {
        try {
            if (this.currency != other.currency) {
                throw IllegalArgumentException(
                    "Attempting to compare monetary amounts with different " +
                        "currencies is an error."
                )
            }
        } catch (e: IllegalArgumentException) {
            logError(LogTag.MoneyDto, e)
            return 0
        }
        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as 0 even though the
        // generated data-class equals treats them as different.
        return amount.compareTo(other.amount)
    }
}
