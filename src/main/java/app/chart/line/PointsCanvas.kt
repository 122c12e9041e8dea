/*
 * Holds a price line's points, modifier, color, height and numeric parameter so that invoking it
 * as a composable draws the line through DrawPointsLine.
 */
package app.chart.line

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.chart.PricePointOffset
import app.chart.components.DrawPointsLine

class PointsCanvas(
    private val points: ArrayList<PricePointOffset>,
    private val modifier: Modifier,
    private val color: Color,
    private val height: Dp,
    private val n: Float,
    private val changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DrawPointsLine(points, modifier, color, height, n)
    }
}
