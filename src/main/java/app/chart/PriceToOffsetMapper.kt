/*
 * Converts a price into a chart Offset for a given PriceAxis. It multiplies the price by the axis
 * mode factor and maps the result through the stored matrix with PriceChart.mapTimeToOffset. Both
 * mode branches run the same computation, so the result does not depend on mode.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import chartaxis.PriceAxis as PriceChartAxis

internal class PriceToOffsetMapper(
    private val mode: Int,
    private val priceAxis: PriceChartAxis,
    private val pricePointMatrix: FloatArray
) : (Double) -> Offset {
    override fun invoke(value: Double): Offset {
        when (mode) {
            0 -> {
                // Passing a null time makes the time input 0f, so only the scaled price varies
                // between calls.
                val timeToOffset = PriceChart.mapTimeToOffset(
                    pricePointMatrix,
                    null,
                    value * priceAxis.mode.factor
                )
                return timeToOffset
            }
            else -> {
                val timeToOffset = PriceChart.mapTimeToOffset(
                    pricePointMatrix,
                    null,
                    value * priceAxis.mode.factor
                )
                return timeToOffset
            }
        }
    }
}
