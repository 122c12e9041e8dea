package app.chart.line

import app.ui7.m0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ChartContentSlot(
    private val modifier: Modifier,
    private val points: ArrayList<LineChartPoint>,
    private val strokeWidth: Float,
    private val radius: Float,
    private val changedBits: Int
) : (Composer, Int) -> Unit {

    private val interpolate = L7.j_2.c

    /**
     * Re-runs the composable with the captured arguments, setting bit 0 of changedBits before
     * passing it through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        m0_2.g(modifier, points, strokeWidth, radius, composer, updateChangedFlags(changedBits or 1))
    }
}
