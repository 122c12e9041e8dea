package app.chart.line

import G0.*
import H0.E_2
import J0.*
import app.chart.CubicSplineInterpolator
import android.graphics.DashPathEffect
import android.graphics.Path
import android.graphics.PathMeasure

/**
 * Draws the segment between each pair of consecutive points. Dashed segments share one pattern
 * that runs on across segment joins.
 */
internal class DashedPathDrawer(
    private val points: ArrayList<LineChartPoint>,
    private val dashLength: Float,
    private val strokeWidth: Float
) : (J0.d_2) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private val interpolate: (List<G0.c_2>) -> List<E_2?> = CubicSplineInterpolator as (List<G0.c_2>) -> List<E_2?>

    override fun invoke(drawGrid: J0.d_2) {
        val offsets = points.map { point ->
            val x = G0.c_2.d(point.offset)
            val width = G0.f_2.e(drawGrid.f()) * x
            val height = G0.f_2.c(drawGrid.f())
            val y = G0.c_2.e(point.offset)
            G0.c_2(P9.a_2.I(width, height - G0.f_2.c(drawGrid.f()) * y))
        }

        val paths = interpolate(offsets)
        // Dash and gap are both dashLength in pixels. Example: 8 px gives a 16 px cycle.
        val intervals = floatArrayOf(drawGrid.D(dashLength), drawGrid.D(dashLength))
        val intervalLength = intervals.sum()

        // Dash phase at the start of each path, so the pattern continues across the paths
        val phases = FloatArray(paths.size)
        // The first path starts at phase zero; an empty list has no phases.
        if (phases.isNotEmpty()) phases[0] = 0f
        for (index in 0..paths.size - 2) {
            val measure = PathMeasure()
            val path = paths[index]
            val androidPath: Path? = if (path != null) {
                if (path !is H0.h_2) {
                    // Only H0.h_2 gives access to an android Path that PathMeasure can measure.
                    throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                }
                path.a
            } else {
                null
            }
            measure.setPath(androidPath, false)
            // Each path adds its length modulo the cycle. Example: a 40 px path with a 16 px cycle
            // adds 8.
            phases[index + 1] = measure.length % intervalLength + phases[index]
        }

        paths.forEachIndexed { index, path ->
            val point = points[index + 1]
            val color = point.color
            val width = drawGrid.D(strokeWidth)
            val effect = when (point.style.ordinal) {
                0 -> null
                1 -> androidx.compose.ui.graphics.PathEffect.dashPathEffect(intervals, phases[index])
                else -> throw NoWhenBranchMatchedException()
            }
            J0.d_2.i(drawGrid, path!!, color, 0f, J0.g_2(width, 0f, 0, 0, effect, 14), 52)
        }
    }

}
