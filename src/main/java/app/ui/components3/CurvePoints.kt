package app.ui.components3

import androidx.compose.ui.geometry.Offset

/** The control points of the smooth curve through these points; see app.spline.computeCurvePoints. */
fun List<Offset>.computeCurvePoints(segmentCount: Int): List<Offset> =
    app.spline.computeCurvePoints(segmentCount, this)
