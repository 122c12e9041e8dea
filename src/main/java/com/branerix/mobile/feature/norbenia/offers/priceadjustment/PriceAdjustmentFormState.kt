/*
 * Holds the state of a price adjustment form. The entered price starts from the list price and
 * yields a projected revenue and a promotion status checked against the response's min and max
 * prices.
 */
package com.branerix.mobile.feature.norbenia.offers.priceadjustment

import com.branerix.mobile.model.api.common.MoneyDto
import java.math.RoundingMode

data class PriceAdjustmentFormState(
    val responseDto: PriceAdjustmentResponse,
    val price: PriceAdjustmentPrice = with(responseDto.listPrice.amount.setScale(0, RoundingMode.DOWN)) {
        PriceAdjustmentPrice(
            selectedCurrency = PriceValue(responseDto.listPrice.currency, responseDto.listPrice.currency),
            value = this.toPlainString(),
            amount = this
        )
    }
) {

    // Revenue is the amount times (1 - commission). With a commission of 0.2, an amount of 1000
    // gives 800.0.
    val currentRevenue = MoneyDto(
        amount = responseDto.listPrice.amount.multiply((1.0 - responseDto.commission).toBigDecimal()),
        currency = responseDto.listPrice.currency
    )

    // This is null when no amount is entered.
    val newRevenue = price.amount?.let {
        MoneyDto(
            amount = it.multiply((1.0 - responseDto.commission).toBigDecimal()),
            currency = responseDto.listPrice.currency
        )
    }

    val promotionState: PromotionState
        get() = when {
            // Without both bounds, promotion does not apply. A missing amount counts as out of
            // range.
            responseDto.minPrice == null || responseDto.maxPrice == null -> PromotionState.NotApplicable
            price.amount == null -> PromotionState.OutOfRange(maxPrice = responseDto.maxPrice)
            // Both range bounds are inclusive.
            price.amount <= responseDto.maxPrice.amount && price.amount >= responseDto.minPrice.amount -> PromotionState.WithinRange
            else -> PromotionState.OutOfRange(maxPrice = responseDto.maxPrice)
        }
}
