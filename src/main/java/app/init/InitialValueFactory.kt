package app.init

import androidx.compose.ui.graphics.Matrix
import app.model.shared.PriceChartDataPointDto
import chartaxis.PriceAxis

/**
 * The chart's matrix (kind 2): it maps a point's time (epoch millis) and price onto the unit
 * square that the chart's layers draw in: the first date to x 0 and the last to x 1, the price
 * axis' first label to y 0 and its last to y 1.
 */
class InitialValueFactory(
    private val priceAxis: PriceAxis,
    private val kind: Int,
    private val pricePoints: List<PriceChartDataPointDto>,
) : () -> Matrix {
    override fun invoke(): Matrix {
        val firstTime = pricePoints.minOf { it.date.toEpochMilliseconds() }.toFloat()
        val lastTime = pricePoints.maxOf { it.date.toEpochMilliseconds() }.toFloat()
        val lowestPrice = (priceAxis.labels.first() * priceAxis.mode.factor).toFloat()
        val highestPrice = (priceAxis.labels.last() * priceAxis.mode.factor).toFloat()
        val scaleX = 1f / (lastTime - firstTime)
        val scaleY = 1f / (highestPrice - lowestPrice)
        val matrix = Matrix()
        matrix.values[Matrix.ScaleX] = scaleX
        matrix.values[Matrix.TranslateX] = -firstTime * scaleX
        matrix.values[Matrix.ScaleY] = scaleY
        matrix.values[Matrix.TranslateY] = -lowestPrice * scaleY
        return matrix
    }
}
