/*
 * Defers calling PriceChart.mapTimeToOffset with the matrix, a null second argument and the
 * baseline.
 */
package app.chart

import androidx.compose.ui.geometry.Offset

class PricePointOffset(
  val pricePointMatrix: FloatArray,
  val baseline: Double,
) : () -> Offset {
  override fun invoke(): Offset = PriceChart.mapTimeToOffset(pricePointMatrix, null, baseline)
}
