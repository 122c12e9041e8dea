package app.ui.components

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.AndroidPathMeasure

/**
 * Reusable paths and path measure for drawing a segment of a path:
 *   checkPath, pathMeasure, pathToDraw
 */
class PathMeasureHolder {
    /**
     * Each object is created once per holder and reused by callers between draws.
     */
    val checkPath: Path = Path()
    val pathMeasure: AndroidPathMeasure = H0.j_2(PathMeasure())
    val pathToDraw: Path = Path()
}
