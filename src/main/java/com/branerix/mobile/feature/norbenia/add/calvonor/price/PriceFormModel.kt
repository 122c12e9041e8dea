package com.branerix.mobile.feature.norbenia.add.calvonor.price

import com.branerix.mobile.model.api.common.MoneyDto
import com.branerix.mobile.model.domain.MoneyInput
import java.math.BigDecimal

/**
 * Price form values derived from the entered price or, failing that, the suggestion.
 *
 * @param price user's input. The amount can be null in this case amount won't use.
 * @param salesFeeRelative is put as double (e.g 0.06 - equals 6 %)
 */
data class PriceFormModel(
    val price: MoneyInput = MoneyInput(amount = null, currency = null, raw = ""),
    val salesFeeRelative: Double,
    // Suggested price, used when no amount was entered
    val suggestion: MoneyDto? = null,
) {

    /**
     * The entered amount wins, then the suggestion, then zero, so value is never null.
     */
    val value: MoneyDto = price.amount?.let { MoneyDto(it, price.currency) }
        ?: suggestion
        ?: MoneyDto(BigDecimal.valueOf(0), price.currency)

    /**
     * Going through toString keeps the fee as written: 0.06 on 1000 gives 60.00, not a long binary
     * fraction.
     */
    val salesFeeAbsolute: MoneyDto = MoneyDto(
        amount = value.amount.multiply(BigDecimal(salesFeeRelative.toString())),
        currency = value.currency
    )

    /**
     * Revenue is the value times the remaining share, e.g. 1000 at 0.25 gives 750.00.
     */
    val revenue: MoneyDto = MoneyDto(
        amount = value.amount.multiply(BigDecimal((1.0 - salesFeeRelative).toString())),
        currency = value.currency
    )
}
