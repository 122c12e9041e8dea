/*
 * Draws a line chart as a chain of spline paths, each one solid or dashed. Each point's offset is
 * scaled by Size.width and Size.height of drawGrid.f(), with y flipped, and
 * CubicSplineInterpolator turns the scaled points into paths. The length of each path is then
 * measured so the dash phase carries on into the next path. Each path is stroked with the color
 * and style of the point at its end.
 */
package app.chart.line

import G0.*
import J0.*
import app.chart.CubicSplineInterpolator
import android.graphics.DashPathEffect
import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DashedPathDrawer(
    private val points: ArrayList<LineChartPoint>,
    private val dashLength: Float,
    private val strokeWidth: Float
) : (DrawScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    private val interpolate: (List<Offset>) -> List<androidx.compose.ui.graphics.Path?> = CubicSplineInterpolator as (List<Offset>) -> List<androidx.compose.ui.graphics.Path?>

    override fun invoke(drawGrid: DrawScope) {
        val offsets = points.map { point ->
            val x = Offset.x(point.offset)
            val width = Size.width(drawGrid.f()) * x
            val height = Size.height(drawGrid.f())
            val y = Offset.y(point.offset)
            Offset(P9.a_2.Offset(width, height - Size.height(drawGrid.f()) * y))
        }

        val paths = interpolate(offsets)
        // Dash and gap are both dashLength in pixels, so one period is twice that: 4 px dashes
        // give intervalLength 8.
        val intervals = floatArrayOf(drawGrid.toPx(dashLength), drawGrid.toPx(dashLength))
        val intervalLength = intervals.sum()

        // Dash phase at the start of each path, so the pattern continues across the paths
        val phases = FloatArray(paths.size)
        // The first path starts at phase zero; an empty list has no phases.
        if (phases.isNotEmpty()) phases[0] = 0f
        for (index in 0..paths.size - 2) {
            val measure = PathMeasure()
            val path = paths[index]
            val androidPath: Path? = if (path != null) {
                if (path !is AndroidPath) {
                    // Only AndroidPath gives access to an android Path that PathMeasure can measure.
                    throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                }
                path.internalPath
            } else {
                null
            }
            measure.setPath(androidPath, false)
            // Phases accumulate: phase 0 and a first path 21 px long, with intervalLength 8, give
            // phase 5 for the second path.
            phases[index + 1] = measure.length % intervalLength + phases[index]
        }

        paths.forEachIndexed { index, path ->
            val point = points[index + 1]
            val color = point.color
            val width = drawGrid.toPx(strokeWidth)
            // Ordinal 0 strokes solid and ordinal 1 strokes dashed; any other ordinal throws.
            val effect = when (point.style.ordinal) {
                0 -> null
                1 -> androidx.compose.ui.graphics.PathEffect.dashPathEffect(intervals, phases[index])
                else -> throw NoWhenBranchMatchedException()
            }
            DrawScope.drawPath(drawGrid, path!!, color, 0f, J0.g_2(width, 0f, 0, 0, effect, 14), 52)
        }
    }

}
