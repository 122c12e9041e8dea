/*
 * Wraps a drawPriceChart call with fixed arguments as a function of a Composer and change flags,
 * so the chart can be rerun with the same inputs.
 */
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.shared.PriceChartDataPointDto
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Lambda wrapper for price chart drawing. */
class PriceChartLambda(
    private val sampleSpacing: Double,
    private val currency: String,
    private val pricePoints: List<PriceChartDataPointDto>,
    private val chartStyle: Modifier,
    private val titleContent: x0.a_2,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both kind values run the same drawPriceChart call. The incoming changed value is
                // unused, and the stored flags with the lowest bit set pass through
                // updateChangedFlags instead.
                val restart: @Composable () -> Unit = {
                    drawPriceChart(sampleSpacing, currency, pricePoints, chartStyle, titleContent)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    drawPriceChart(sampleSpacing, currency, pricePoints, chartStyle, titleContent)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
