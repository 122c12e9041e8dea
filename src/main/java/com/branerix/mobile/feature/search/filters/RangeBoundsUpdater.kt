/*
 * Returns a copy of a price filter value with inputMin and inputMax replaced by the fixed bounds.
 */
package com.branerix.mobile.feature.search.filters

import app.result.PriceFilterValue

class RangeBoundsUpdater(
    private val minValue: Int,
    private val maxValue: Int
) : (PriceFilterValue) -> PriceFilterValue {
    override fun invoke(it: PriceFilterValue) = it.copy(inputMin = minValue, inputMax = maxValue)
}
