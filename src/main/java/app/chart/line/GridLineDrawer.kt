/*
 * Draws one horizontal line across the full width for each value. Its y is (1 − y of the mapped
 * offset) × Size.height of grid.f(), so y 0.25 on a height of 200 draws at 150.
 */
package app.chart.line

import G0.*
import J0.*
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class GridLineDrawer(
    private val values: List<Double>,
    private val offset: (Double) -> Offset,
    private val color: Long,
    private val width: Float
) : (DrawScope) -> Unit {

    override fun invoke(grid: DrawScope) {
        for (value in values) {
            val position = (offset.invoke(value) as Offset).a
            val x1 = 0f
            val y = (1 - Offset.y(position)) * Size.height(grid.f())
            val center = P9.a_2.Offset(x1, y)
            val x2 = Size.width(grid.f())
            val f = P9.a_2.Offset(x2, y)
            val strokeWidth = grid.toPx(width)
            DrawScope.drawLine(grid, color, center, f, strokeWidth, 0, null, 496)
        }
    }

}
