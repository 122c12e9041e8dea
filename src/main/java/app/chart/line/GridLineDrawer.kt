package app.chart.line

import G0.*
import J0.*

internal class GridLineDrawer(
    private val values: List<Double>,
    private val offset: (Double) -> G0.c_2,
    private val color: Long,
    private val width: Float
) : (J0.d_2) -> Unit {

    /**
     * Draws one full-width horizontal line per value. Y is flipped: fraction 0.25 on a 400 px
     * height lands at 300.
     */
    override fun invoke(grid: J0.d_2) {
        for (value in values) {
            val position = (offset.invoke(value) as G0.c_2).a
            val x1 = 0f
            val y = (1 - G0.c_2.e(position)) * G0.f_2.c(grid.f())
            val center = P9.a_2.I(x1, y)
            val x2 = G0.f_2.e(grid.f())
            val f = P9.a_2.I(x2, y)
            val strokeWidth = grid.D(width)
            J0.d_2.w(grid, color, center, f, strokeWidth, 0, null, 496)
        }
    }

}
