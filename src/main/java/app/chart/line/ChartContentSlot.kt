package app.chart.line

import app.ui7.m0_2

public class ChartContentSlot(
    private val modifier: B0.l,
    private val points: ArrayList<LineChartPoint>,
    private val strokeWidth: Float,
    private val radius: Float,
    private val changedBits: Int
) : (p0.o_2, Int) -> Unit {

    private val interpolate = L7.j_2.c

    /**
     * Re-runs the composable with the captured arguments, setting bit 0 of changedBits before
     * passing it through p0.p_2.Y.
     */
    override fun invoke(composer: p0.o_2, changed: Int) {
        m0_2.g(modifier, points, strokeWidth, radius, composer, p0.p_2.Y(changedBits or 1))
    }
}
