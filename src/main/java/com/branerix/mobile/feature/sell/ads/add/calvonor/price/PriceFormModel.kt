/*
 * Derives a price form's amounts once, at construction: the effective price, then a sales fee and
 * the remainder, each taken from it.
 */
package com.branerix.mobile.feature.sell.ads.add.calvonor.price

import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.toMoney
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import java.math.BigDecimal
import app.model.shared.MoneyDto

@RuntimeTypeAnnotation
data class PriceFormModel(
  val price: MoneyInput = MoneyInput(null, null, ""),
  val salesFeeRelative: Double,
  val suggestion: MoneyDto? = null,
) {

  // An entered amount wins over the suggestion; without either the value is zero.
  val value: MoneyDto = price.takeIf { price.amount != null }?.toMoney()
    ?: suggestion ?: MoneyDto(BigDecimal.valueOf(0), currency = price.currency)

  /**
   * With value 200 and salesFeeRelative 0.1, the fee is 20.0. Going through toString gives
   * BigDecimal the decimal 0.1 rather than the double's exact binary expansion.
   */
  val salesFeeAbsolute: MoneyDto = MoneyDto(
    amount = value.amount.multiply(BigDecimal(salesFeeRelative.toString())),
    currency = value.currency,
  )

  /**
   * The difference is taken in double first: 1.0 - 0.1 prints as 0.9, so a value of 200 gives
   * 180.0.
   */
  val revenue: MoneyDto = MoneyDto(
    amount = value.amount.multiply(BigDecimal((1.0 - salesFeeRelative).toString())),
    currency = value.currency,
  )
}
