/*
 * Draws either a dashed border traced around a shape or a set of chart points, with the behaviour
 * chosen by kind. The shape constructor serves kinds 0 and 1: kind 1 receives a CacheDrawScope and
 * registers a draw callback that runs a kind 0 instance, which receives a ContentDrawScope and
 * draws the content first, then four corners and four dashed edges over it. The points constructor
 * always sets kind 2 and expects a DrawScope. The scope is cast without checks, so each kind must
 * be given its matching scope type or a ClassCastException follows.
 */
package app.ui.components

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import chart.Point
import drawing.drawDashedLine

class ShapeBorderDrawLambda : (Any) -> Any {
    /**
     * Holds the ArrayList of points for kind 2 and the Shape for kinds 0 and 1.
     */
    val source: Any
    val color: Color
    /**
     * For borders this is the dash length and twice the straight corner leg; for points it is the
     * circle radius.
     */
    val length: Dp
    val strokeWidth: Dp
    val kind: Int  // 0 draws the dashed shape border, 1 caches that drawing, else draws the points

    constructor(points: ArrayList<Point>, length: Dp, color: Color, strokeWidth: Dp) {
        this.source = points
        this.color = color
        this.length = length
        this.strokeWidth = strokeWidth
        this.kind = 2
    }

    constructor(length: Dp, shape: Shape, color: Color, strokeWidth: Dp, kind: Int) {
        this.source = shape
        this.color = color
        this.length = length
        this.strokeWidth = strokeWidth
        this.kind = kind
    }

    override fun invoke(scope: Any): Any {
        return when (kind) {
            0 -> {
                (scope as ContentDrawScope).drawShapeBorder()
                Unit
            }

            1 -> {
                val shape = source as Shape
                // Built once per cache pass and reused by every draw until the cache is rebuilt.
                val borderDrawer = ShapeBorderDrawLambda(length, shape, color, strokeWidth, 0)
                (scope as CacheDrawScope).onDrawWithContent { borderDrawer(this) }
            }

            else -> {
                (scope as DrawScope).drawPoints()
                Unit
            }
        }
    }

    private fun ContentDrawScope.drawShapeBorder() {
        val shape = source as Shape
        // Content is drawn first so the border is painted on top of it.
        drawContent()
        // Each straight corner leg is half of length; for example 8dp at density 2 gives 16px, so
        // each leg is 8px.
        val cornerLength = length.toPx() / 2
        // The outline uses the current draw size; only a rounded outline gets arcs, while every
        // other outline type falls back to straight L-shaped corners.
        val outline = shape.createOutline(size, layoutDirection, this)
        val strokePx = strokeWidth.toPx()

        // Top-left corner
        if (outline is Outline.Rounded) {
            // Doubling the radius gives the oval box holding the quarter arc; a 12px radius gives
            // a 24x24 box at the origin, swept from 180 degrees (left) to 270 degrees (top).
            val corner = outline.roundRect.topLeftCornerRadius * 2f
            drawArc(
                color = color,
                startAngle = 180f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset.Zero,
                size = Size(corner.x, corner.y),
                style = Stroke(strokePx),
            )
        } else {
            val path = Path()
            // Traces an L from cornerLength down the left edge to the corner and then along the
            // top edge.
            path.moveTo(0f, cornerLength)
            path.lineTo(0f, 0f)
            path.lineTo(cornerLength, 0f)
            drawPath(path, color, style = Stroke(strokePx))
        }
        // Top-right corner
        if (outline is Outline.Rounded) {
            // Sweeps 270 to 360 degrees, top to right, with the box flush against the right edge.
            val corner = outline.roundRect.topRightCornerRadius * 2f
            drawArc(
                color = color,
                startAngle = 270f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(size.width - corner.x, 0f),
                size = Size(corner.x, corner.y),
                style = Stroke(strokePx),
            )
        } else {
            val path = Path()
            path.moveTo(size.width - cornerLength, 0f)
            path.lineTo(size.width, 0f)
            path.lineTo(size.width, cornerLength)
            drawPath(path, color, style = Stroke(strokePx))
        }
        // Bottom-right corner
        if (outline is Outline.Rounded) {
            // Sweeps 0 to 90 degrees, right to bottom, with the box in the bottom-right corner.
            val corner = outline.roundRect.bottomRightCornerRadius * 2f
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(size.width - corner.x, size.height - corner.y),
                size = Size(corner.x, corner.y),
                style = Stroke(strokePx),
            )
        } else {
            val path = Path()
            path.moveTo(size.width, size.height - cornerLength)
            path.lineTo(size.width, size.height)
            path.lineTo(size.width - cornerLength, size.height)
            drawPath(path, color, style = Stroke(strokePx))
        }
        // Bottom-left corner
        if (outline is Outline.Rounded) {
            // Sweeps 90 to 180 degrees, bottom to left, with the box in the bottom-left corner.
            val corner = outline.roundRect.bottomLeftCornerRadius * 2f
            drawArc(
                color = color,
                startAngle = 90f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(0f, size.height - corner.y),
                size = Size(corner.x, corner.y),
                style = Stroke(strokePx),
            )
        } else {
            val path = Path()
            path.moveTo(cornerLength, size.height)
            path.lineTo(0f, size.height)
            path.lineTo(0f, size.height - cornerLength)
            drawPath(path, color, style = Stroke(strokePx))
        }

        // Edges start and stop where the adjacent corners end, so dashes never overlap them; with
        // height 100 and cornerLength 8 the left edge runs from y=8 to y=92.
        val lineWidth = strokeWidth.toPx()
        val dashLength = length.toPx()
        // Left edge
        drawDashedLine(
            color,
            Offset(0f, if (outline is Outline.Rounded) outline.roundRect.topLeftCornerRadius.y else cornerLength),
            Offset(
                0f,
                size.height - (if (outline is Outline.Rounded) outline.roundRect.bottomLeftCornerRadius.y else cornerLength)
            ),
            lineWidth,
            dashLength,
        )
        // Top edge
        drawDashedLine(
            color,
            Offset(if (outline is Outline.Rounded) outline.roundRect.topLeftCornerRadius.x else cornerLength, 0f),
            Offset(
                size.width - (if (outline is Outline.Rounded) outline.roundRect.topRightCornerRadius.x else cornerLength),
                0f
            ),
            lineWidth,
            dashLength,
        )
        // Right edge
        drawDashedLine(
            color,
            Offset(
                size.width,
                if (outline is Outline.Rounded) outline.roundRect.topRightCornerRadius.y else cornerLength
            ),
            Offset(
                size.width,
                size.height - (if (outline is Outline.Rounded) outline.roundRect.bottomRightCornerRadius.y else cornerLength)
            ),
            lineWidth,
            dashLength,
        )
        // Bottom edge
        drawDashedLine(
            color,
            Offset(
                if (outline is Outline.Rounded) outline.roundRect.bottomLeftCornerRadius.x else cornerLength,
                size.height
            ),
            Offset(
                size.width - (if (outline is Outline.Rounded) outline.roundRect.bottomRightCornerRadius.x else cornerLength),
                size.height
            ),
            lineWidth,
            dashLength,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun DrawScope.drawPoints() {
        for (point in source as List<Point>) {
            // Positions are scaled by the draw size and y is flipped so 0 sits at the bottom; on a
            // 200x100 area, position (0.5, 0.25) lands at (100, 75).
            val x = point.position.x * size.width
            val y = (1 - point.position.y) * size.height
            // Each point is filled with its own color, then ringed in the shared color at the same
            // radius.
            drawCircle(
                color = point.color,
                radius = length.toPx(),
                center = Offset(x, y),
            )
            drawCircle(
                color = color,
                radius = length.toPx(),
                center = Offset(x, y),
                style = Stroke(strokeWidth.toPx()),
            )
        }
    }
}
