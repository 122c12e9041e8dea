/*
 * Turns a price filter event into an UpdatePriceFilter sent through onUiAction. It either resends
 * the stored input bounds or converts a float range with valueAtPosition against the filter's
 * range.
 */
package app.filter.ui

import app.pointer.lambda.DispatchLambda
import app.result.PriceFilterValue
import app.result.UpdatePriceFilter

class PriceFilterCallback(
    private val onUiAction: DispatchLambda,
    private val priceFilterValue: PriceFilterValue,
    private val mode: Int
): (Any) -> Unit {
    /**
     * Fixes mode at 2, which selects the range branch.
     */
    constructor(
        priceFilterValue: PriceFilterValue,
        onUiAction: DispatchLambda
    ): this(
        priceFilterValue = priceFilterValue,
        mode = 2,
        onUiAction = onUiAction
    )

    // modes 0 and 1 resend the typed input values, any other mode maps the slider range
    override fun invoke(value: Any) = when (mode) {
        0, 1 -> onUiAction(UpdatePriceFilter(priceFilterValue.inputMin, priceFilterValue.inputMax))
        else -> (value as ClosedFloatingPointRange<Float>).let {
            val slider = priceFilterValue.range
            var first = valueAtPosition(it.start, slider)
            var last = valueAtPosition(it.endInclusive, slider)
            // Swaps the converted ends so the dispatched minimum is never above the maximum.
            if (first > last) {
                val tmp = first
                first = last
                last = tmp
            }

            onUiAction(UpdatePriceFilter(first, last))
        }
    }
}
