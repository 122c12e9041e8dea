/*
 * Turns a list of screen points into drawable paths, one path for each pair of neighbouring
 * points. Two points give a single straight line. Three or more give cubic segments whose control
 * points come from computeCurvePoints. Fewer than two points fail the require with
 * IllegalArgumentException.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import app.spline.computeCurvePoints

object CubicSplineInterpolator : (List<Offset>) -> List<Path> {
  override fun invoke(points: List<Offset>): List<Path> {
    require(points.size >= 2) {
      "Interpolating a path requires at least 2 points, but only " + points.size + " are available."
    }
    val paths: List<Path>
    if (points.size == 2) {
      val path = Path()
      path.moveTo(points.first().x, points.first().y)
      path.lineTo(points.last().x, points.last().y)
      paths = listOf(path)
    } else {
      val segmentCount = points.size - 1
      // The first half holds the first control point of each segment, the second half the second one.
      val controlPoints = computeCurvePoints(segmentCount, points)
      val segments = ArrayList<Path>(segmentCount)
      for (index in 0 until segmentCount) {
        val start = points[index]
        val end = points[index + 1]
        val firstControl = controlPoints[index]
        // For example, with 4 points there are 3 segments, and segment 1 uses controlPoints[1] and
        // controlPoints[4].
        val secondControl = controlPoints[index + segmentCount]
        val path = Path()
        path.moveTo(start.x, start.y)
        path.cubicTo(firstControl.x, firstControl.y, secondControl.x, secondControl.y, end.x, end.y)
        segments.add(path)
      }
      paths = segments
    }
    return paths
  }
}
