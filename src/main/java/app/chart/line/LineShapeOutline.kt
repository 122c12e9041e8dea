/*
 * Builds the Shape outline as one path: first the arrow triangle, then a rounded rectangle over
 * the height above it. Every length goes through density.toPx, and arrowHeight comes from
 * L7.q_2.b.
 */
package app.chart.line

import H0.A_2
import H0.B_2
import H0.C_2
import H0.D_2
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Rounded rectangle with a triangular arrow below it; the arrow's tip touches the bottom edge
 * at the x of [arrowPosition], taken as a fraction of the width.
 */
public class LineShapeOutline(
    private val cornerRadius: Float,
    private val arrowWidth: Float,
    private val arrowPosition: Long
) : Shape {

    private val arrowHeight = L7.q_2.b

    override fun a(
        size: Long, layoutDirection: LayoutDirection, density: Density
    ): D_2 {
        val path = Path().apply {
            val arrowWidthPx = density.toPx(arrowWidth)
            val arrowHeightPx = density.toPx(arrowHeight)

            // The rectangle stops arrowHeightPx above the bottom, leaving that strip for the
            // arrow.
            val lineEnd = Size.height(size) - arrowHeightPx
            val lineStop = Size.height(size)

            val triangleBase = arrowWidthPx / 2
            val triangleTip = Offset.x(arrowPosition) * Size.width(size)
            var radius = density.toPx(cornerRadius)

            val triangleLeftPart = triangleTip - triangleBase

            // The base corners are clamped to 0 and to the width, so a tip near an edge keeps the
            // triangle inside the bounds.
            moveTo(max(triangleLeftPart, 0f), lineEnd)
            lineTo(triangleTip, lineStop)
            lineTo(min(triangleTip + triangleBase, Size.width(size)), lineEnd)

            val cRightSpace = Size.width(size) - triangleTip - triangleBase

            val lineRect = P0.c_2.S(P0.c_2.Size(Size.width(size), lineEnd))

            val cornerTopLeft = F.p_2.s(radius, radius)
            val cornerTopRight = F.p_2.s(radius, radius)

            // Bottom corners shrink when the arrow leaves less room than the radius
            val bottomLeftRadius = if (triangleLeftPart < radius) triangleLeftPart / radius * radius else radius
            val cornerBottomLeft = F.p_2.s(bottomLeftRadius, bottomLeftRadius)

            // This sets radius to cRightSpace. It runs after the other three corners are built, so
            // only the bottom-right corner uses the reduced value.
            if (cRightSpace < radius) {
                radius *= cRightSpace / radius
            }
            val cornerBottomRight = F.p_2.s(radius, radius)

            val roundRect = G0.e_2(
                lineRect.a, lineRect.b, lineRect.c, lineRect.d, cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft
            )

            when (val outline: Any = C_2(roundRect)) {
                is B_2 -> a(outline.a)
                else -> b(roundRect)
            }
        }

        return A_2(path)
    }

}
