/*
 * Parses typed price text by removing the regex matches and converting the rest to Int. It then
 * dispatches UpdatePriceInputValue with only the edited bound replaced, and returns that bound.
 */
package app.filter.ui

import app.pointer.lambda.DispatchLambda
import app.result.PriceFilterValue
import app.result.UpdatePriceInputValue

class PriceInputParser(
    private val regex: Regex,
    private val onUiAction: DispatchLambda,
    private val priceFilterValue: PriceFilterValue,
    private val mode: Int
) : (String) -> Int {
    override fun invoke(value: String): Int {
        // Empty text, non-numeric text or digits beyond the Int range give null. Null falls back
        // to 0 for the minimum and to Int.MAX_VALUE for the maximum, which are the sentinels
        // PriceFormatter shows as empty.
        val potentialInt = value.replace(regex, "").toIntOrNull()

        // mode 0 edits the minimum price, any other mode the maximum price
        return if (mode == 0) {
            (potentialInt ?: 0).also { onUiAction(UpdatePriceInputValue(it, priceFilterValue.inputMax)) }
        } else {
            (potentialInt ?: Int.MAX_VALUE).also { onUiAction(UpdatePriceInputValue(priceFilterValue.inputMin, it)) }
        }
    }
}
