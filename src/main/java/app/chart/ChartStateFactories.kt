package app.chart

import app.model.shared.PriceChartDataPointDto

/** [ChartScaleCalculator] under the type its saveable state has (kind 0 the price axis, 1 the date axis). */
internal class ChartAxisFactory<T>(private val kind: Int, private val pricePoints: List<*>) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = ChartScaleCalculator(kind, pricePoints)() as T
}

/** [PointMapper] under the type its saveable state has (kind 0 the points, 1 the max, 2 the min offsets). */
internal class ChartPointsFactory<T>(
    private val pricePoints: List<PriceChartDataPointDto>,
    private val pricePointMatrix: FloatArray,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = PointMapper(pricePoints, pricePointMatrix, kind)() as T
}

/** The restore half of a chart saver: [ChartFunctions] of [kind] under the restored type. */
internal class ChartRestoreFunction<T>(private val kind: Int) : (Any) -> T? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): T? = ChartFunctions(kind)(value) as T?
}
