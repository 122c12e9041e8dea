package app.chart.guide

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.chart.line.StrokeBorderDrawer

/** A dashed horizontal line at the relative height that [offset] gives (StrokeBorderDrawer kind 0). */
@Composable
fun DashedGuideLine(modifier: Modifier, color: Color, size: Dp, offset: () -> Offset) {
    Canvas(modifier) { StrokeBorderDrawer(offset, color, size)(this) }
}
