/*
 * Provides two drawing callbacks behind one untyped function type. Kind 0 draws a dashed
 * horizontal line across a DrawScope, and kind 1 runs in a CacheDrawScope and registers a
 * ContentOverlayDrawer at the start edge. Each constructor sets kind along with what target holds,
 * a relative-offset lambda or a LayoutDirection. invoke casts both the scope argument and target
 * by kind, so the caller must pass the scope type that matches the constructor used.
 */
package app.chart.line

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.common.ContentOverlayDrawer
import kotlin.math.ceil

// Kind 0 draws a dashed horizontal line on a canvas, kind 1 builds a border stroke inside drawWithCache.
class StrokeBorderDrawer : (Any?) -> Any {
    private val kind: Int
    private val width: Dp
    private val target: Any
    private val color: Color

    constructor(width: Dp, layoutDirection: LayoutDirection, color: Color) {
        kind = 1
        this.width = width
        target = layoutDirection
        this.color = color
    }

    constructor(offset: () -> Offset, color: Color, width: Dp) {
        kind = 0
        target = offset
        this.color = color
        this.width = width
    }

    override fun invoke(scope: Any?): Any {
        return when (kind) {
            0 -> {
                val drawScope = scope as DrawScope
                @Suppress("UNCHECKED_CAST")
                val offset = target as () -> Offset
                val relativeOffset = offset()
                // Example: a relative y of 0.25 on a 200 px tall canvas gives y = 0.75 × 200 = 150
                // px from the top.
                val height = drawScope.size.height
                // The offset is relative, so y is measured from the bottom of the canvas.
                val y = (1 - relativeOffset.y) * height
                val start = Offset(0f, y)
                val end = Offset(drawScope.size.width, y)
                with(drawScope) {
                    val strokeWidth = width.toPx()
                    // Dash and gap both equal the stroke width, so a 2 dp line draws 2 dp dashes
                    // separated by 2 dp gaps.
                    val intervals = floatArrayOf(width.toPx(), width.toPx())
                    drawLine(color, start, end, strokeWidth, pathEffect = PathEffect.dashPathEffect(intervals, 0f))
                }
                // Kind 0 returns Unit because drawing is its whole effect; kind 1 returns the
                // DrawResult from onDrawWithContent.
                Unit
            }

            else -> {
                val drawScope = scope as CacheDrawScope
                val layoutDirection = target as LayoutDirection
                val density = drawScope.density

                // A zero width still gives a 1 px hairline. Otherwise dp is converted to px and
                // rounded up, e.g. 1.5 dp at density 2.75 gives ceil(4.125) = 5 px.
                val strokeWidthPx = if (width == 0.dp) 1f else ceil(density * width.value)
                // The position is half the stroke width in from the start edge: w/2 for
                // left-to-right and container width minus w/2 for right-to-left, so a stroke
                // centered there stays inside the bounds.
                val horizontalOffset =
                    if (layoutDirection == LayoutDirection.Ltr) strokeWidthPx / 2 else drawScope.size.width - (strokeWidthPx / 2)

                drawScope.onDrawWithContent(ContentOverlayDrawer(horizontalOffset, strokeWidthPx, color))
            }
        }
    }
}
