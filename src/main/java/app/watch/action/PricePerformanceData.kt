/*
 * Minimum, mean and maximum prices, plus an optional profit amount and percentage.
 */
package app.watch.action

import app.model.shared.MoneyDto

data class PricePerformanceData(
    val max: MoneyDto,
    val mean: MoneyDto,
    val min: MoneyDto,
    val profitAmount: MoneyDto?,
    val profitPercent: Double?,
)
