package app.spline

import androidx.compose.ui.geometry.Offset

/**
 * The control points of a smooth cubic curve through [points] ([segmentCount] segments, one fewer
 * than the points): the first control point of each segment, in segment order, then the second
 * control point of each segment. The curve's first and second derivatives are continuous at every
 * inner point, and its second derivative is zero at both ends.
 */
fun computeCurvePoints(segmentCount: Int, points: List<Offset>): List<Offset> {
    val n = segmentCount
    if (n == 1) {
        // One segment: the control points split the line into thirds.
        val start = points[0]
        val end = points[1]
        return listOf(
            Offset((2 * start.x + end.x) / 3, (2 * start.y + end.y) / 3),
            Offset(2 * ((2 * start.x + end.x) / 3) - start.x, 2 * ((2 * start.y + end.y) / 3) - start.y),
        )
    }
    // The first control points solve a tridiagonal system (Thomas algorithm), per coordinate.
    val rhsX = FloatArray(n)
    val rhsY = FloatArray(n)
    rhsX[0] = points[0].x + 2 * points[1].x
    rhsY[0] = points[0].y + 2 * points[1].y
    for (i in 1 until n - 1) {
        rhsX[i] = 4 * points[i].x + 2 * points[i + 1].x
        rhsY[i] = 4 * points[i].y + 2 * points[i + 1].y
    }
    rhsX[n - 1] = 8 * points[n - 1].x + points[n].x
    rhsY[n - 1] = 8 * points[n - 1].y + points[n].y
    val firstX = solveTridiagonal(rhsX)
    val firstY = solveTridiagonal(rhsY)
    val first = List(n) { Offset(firstX[it], firstY[it]) }
    val second = List(n) { i ->
        if (i < n - 1) {
            Offset(2 * points[i + 1].x - firstX[i + 1], 2 * points[i + 1].y - firstY[i + 1])
        } else {
            Offset((points[n].x + firstX[n - 1]) / 2, (points[n].y + firstY[n - 1]) / 2)
        }
    }
    return first + second
}

/** Solves the system with diagonal 2, 4, ..., 4, 7, sub-diagonal 1, ..., 1, 2 and super-diagonal 1. */
private fun solveTridiagonal(rhs: FloatArray): FloatArray {
    val n = rhs.size
    val sub = FloatArray(n) { if (it == n - 1) 2f else 1f }
    val diag = FloatArray(n) { if (it == 0) 2f else if (it == n - 1) 7f else 4f }
    val sup = FloatArray(n) { if (it == n - 1) 0f else 1f }
    val c = FloatArray(n)
    val d = FloatArray(n)
    c[0] = sup[0] / diag[0]
    d[0] = rhs[0] / diag[0]
    for (i in 1 until n) {
        val m = diag[i] - sub[i] * c[i - 1]
        c[i] = sup[i] / m
        d[i] = (rhs[i] - sub[i] * d[i - 1]) / m
    }
    val result = FloatArray(n)
    result[n - 1] = d[n - 1]
    for (i in n - 2 downTo 0) {
        result[i] = d[i] - c[i] * result[i + 1]
    }
    return result
}
