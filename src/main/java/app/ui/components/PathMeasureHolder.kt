package app.ui.components

import android.graphics.PathMeasure

/**
 * Reusable paths and path measure for drawing a segment of a path:
 *   checkPath, pathMeasure, pathToDraw
 */
class PathMeasureHolder {
    /**
     * Each object is created once per holder and reused by callers between draws.
     */
    val checkPath: H0.E_2 = H0.H_2.g()
    val pathMeasure: H0.j_2 = H0.j_2(PathMeasure())
    val pathToDraw: H0.E_2 = H0.H_2.g()
}
