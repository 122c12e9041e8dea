/*
 * Formats a chart value as text, using the price formatter for mode 0 and the percent formatter
 * for any other mode; the companion keeps one shared instance for each mode.
 */
package app.chart.line

import androidx.compose.runtime.Composable
import app.text.formatPercent
import app.text.formatPrice
import com.branerix.mobile.model.api.shared.Price

class AmountFormatter(private val n: Int) : @Composable (Any) -> String {

    @Composable
    override fun invoke(
        value: Any
    ): String {
        return when (n) {
            0 -> {
                val price = value as Price
                price.formatPrice()
            }

            else -> {
                (value as Number).toDouble().formatPercent()
            }
        }
    }

    companion object {
        @JvmField
        val amountFormatter = AmountFormatter(0)

        @JvmField
        val doubleFormatter = AmountFormatter(1)
    }
}
