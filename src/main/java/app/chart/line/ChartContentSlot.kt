package app.chart.line

import app.ui7.m0_2
import androidx.compose.runtime.Composer

public class ChartContentSlot(
    private val modifier: B0.l,
    private val points: ArrayList<LineChartPoint>,
    private val strokeWidth: Float,
    private val radius: Float,
    private val changedBits: Int
) : (Composer, Int) -> Unit {

    private val interpolate = L7.j_2.c

    /**
     * Re-runs the composable with the captured arguments, setting bit 0 of changedBits before
     * passing it through p0.p_2.Y.
     */
    override fun invoke(composer: Composer, changed: Int) {
        m0_2.g(modifier, points, strokeWidth, radius, composer, p0.p_2.Y(changedBits or 1))
    }
}
