/*
 * Maps each price point through mapTimeToOffset with the given transformation array, keeping input
 * order. Kind 0 maps the amount and pairs each offset with its source point as a PointChange. Kind
 * 1 returns bare offsets for each max, and any other kind returns them for each min.
 */
package app.chart

import app.chart.PriceChart.mapTimeToOffset
import app.chart.model.PointChange
import app.model.shared.PriceChartDataPointDto

class PointMapper(
    private val pricePoints: List<PriceChartDataPointDto>,
    private val pricePointMatrix: FloatArray,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                result = pricePoints.map { pricePoint ->
                    PointChange(
                        dataPoint = pricePoint,
                        position = mapTimeToOffset(
                            transformation = pricePointMatrix,
                            dateTime = pricePoint.date,
                            price = pricePoint.amount
                        )
                    )
                }
            }
            // Any kind other than 0 or 1 falls to the min branch below.
            1 -> {
                result = pricePoints.map { pricePoint ->
                    val position = mapTimeToOffset(
                        transformation = pricePointMatrix,
                        dateTime = pricePoint.date,
                        price = pricePoint.max
                    )
                    position
                }
            }
            else -> {
                result = pricePoints.map { pricePoint ->
                    val position = mapTimeToOffset(
                        transformation = pricePointMatrix,
                        dateTime = pricePoint.date,
                        price = pricePoint.min
                    )
                    position
                }
            }
        }
        return result
    }
}
