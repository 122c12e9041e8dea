/*
 * Holds a drawing callback that works in one of two modes. Mode 0 fills the region between two
 * point lists mapped onto the canvas. Any other mode draws a progress arc with a triangular
 * arrowhead, driven by a PullRefreshState. The untyped first, second and third slots are cast
 * inside invoke to the types the chosen mode expects. colorOffset is the color in both modes. The
 * arc and the arrow are drawn inside a canvas save/restore pair, and the arrow sits inside a
 * second, nested pair.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.chart.line

import G0.*
import androidx.compose.ui.graphics.Path
import J0.*
import V7.*
import androidx.compose.runtime.State
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.material.pullrefresh.PullRefreshState

/**
 * Mode 0 expects two List<Offset> and an (AndroidPath, List<Offset>) -> Unit, and every other mode
 * expects a PullRefreshState, a State<Float> and a Path; a mismatch fails with ClassCastException
 * in invoke.
 */
public class CanvasDrawAction(
    public val first: Any?, public val second: Any?, public val colorOffset: Long, public val third: Any?, private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(drawScope: Any?) {
        when (mode) {
            0 -> {
                // Fills the area between two lines: forward along the first one, back along the second one
                val scope = drawScope as DrawScope
                val animationValues = first as List<Offset>
                val areaAnimationValues = second as List<Offset>

                val color = colorOffset
                val interpolate = third as (AndroidPath, List<Offset>) -> Unit
                val size = scope.f()

                // Scales each point by the size and flips y so that 0 is the bottom: with a 200 ×
                // 100 size, x 0.5 and y 0.25 become (100, 75).
                val mapData: (List<Offset>) -> List<Offset> = { points ->
                    points.map {
                        val x = it.a
                        val offset = P9.a_2.Offset(
                            Size.width(size) * Offset.x(x),
                            Size.height(size) - Size.height(size) * Offset.y(x)
                        )
                        Offset(offset)
                    }
                }

                val animationPath = animationValues.let { mapData(it) }
                val areaPath = areaAnimationValues.let { mapData(it) }

                // Both lists must be non-empty, because first() and last() throw
                // NoSuchElementException otherwise.
                val pathAnimationArea = (Path() as AndroidPath).apply {
                    moveTo(Offset.x(animationPath.first().a), Offset.y(animationPath.first().a))
                    interpolate(this, animationPath)

                    lineTo(Offset.x(areaPath.last().a), Offset.y(areaPath.last().a))
                    // The second line is walked in reverse so the outline returns to where the
                    // first line began, and close() then seals one loop.
                    interpolate(this, areaPath.reversed())
                    internalPath.close()
                }
                DrawScope.drawPath(scope, pathAnimationArea, color, 0f, Fill, 52)
            }
            else -> {
                val j1 = drawScope as DrawScope
                val font = j1

                val step = first as PullRefreshState
                val alphaProgress = second as State<Float>
                val triangle = third as Path

                val progress = step.a() / step.b()

                // Maps progress 0.4–1 onto 0–1 and clamps the low end: progress 0.7 gives (0.7 −
                // 0.4) × 5/3 = 0.5, and any progress at or below 0.4 gives 0.
                val adjustedProgress = max(min(1f, progress) - 0.4f, 0f) * 5 / 3

                val sharpProgress = abs(progress) - 1f
                val sharpAdjust = sharpProgress.coerceIn(0f, 2f)
                // Only progress beyond 1 adds rotation: s − s²/4 climbs from 0 at progress 1 to 1
                // at progress 3, so progress 2 gives 1 − 0.25 = 0.75.
                val sharpRotation = sharpAdjust - sharpAdjust.pow(2) / 4
                val rotation = (0.4f * adjustedProgress + -0.25f + sharpRotation) * 0.5f
                val startAngle = rotation * 360f
                // The sweep, endAngle − startAngle, is 0.8 × adjustedProgress × 360, at most 288°.
                // At progress 0.7 the rotation is (0.2 − 0.25) × 0.5 = −0.025, so the arc runs
                // from −9° to 135°.
                val endAngle = (0.8f * adjustedProgress + rotation) * 360f

                val adjustedArrow = min(1f, adjustedProgress)
                val alpha = alphaProgress.value
                val t = font.X()

                val canvas = font.drawContext

                val lineMark = canvas.q()

                // Rotates everything around the center by the rotation
                canvas.canvas.save()

                (canvas.transform as DrawTransform).rotate(rotation, t)

                // Half the side of the arc's square: the dimension V7.f_2.ArcRadius plus half the stroke
                // width V7.f_2.StrokeWidth.
                val ringMark =
                    font.toPx(V7.f_2.ArcRadius) + font.toPx(V7.f_2.StrokeWidth) / 2f

                // The bounds form a square of side 2 × ringMark around the point
                // P0.c_2.center(j1.f()): a point (50, 50) with ringMark 10 gives 40..60 on both
                // axes.
                val left = Offset.x(P0.c_2.center(j1.f())) - ringMark
                val top = Offset.y(P0.c_2.center(j1.f())) - ringMark
                val rect = Rect(
                    left,
                    top,
                    Offset.x(P0.c_2.center(j1.f())) + ringMark,
                    Offset.y(P0.c_2.center(j1.f())) + ringMark
                )
                val o = P9.a_2.Offset(left, top)
                val size = P0.c_2.Size(rect.width, rect.height)
                val stroke = J0.g_2(font.toPx(V7.f_2.StrokeWidth), 0f, 2, 0, null, 26)

                DrawScope.drawArc(j1,
                    colorOffset,
                    startAngle,
                    endAngle - startAngle,
                    o,
                    size,
                    alpha, stroke, 768
                )

                val arrow = triangle as AndroidPath
                // The same Path from third is reused on every call, so the previous triangle is
                // cleared first.
                arrow.reset()
                arrow.moveTo(0f, 0f)
                // The triangle's top edge lies on y 0 and its apex points down; every side scales
                // with adjustedArrow, so the arrow grows from nothing.
                arrow.lineTo(
                    font.toPx(V7.f_2.ArrowWidth) * adjustedArrow,
                    0f
                )
                arrow.lineTo(
                    font.toPx(V7.f_2.ArrowWidth) * adjustedArrow / 2,
                    font.toPx(V7.f_2.ArrowHeight) * adjustedArrow
                )

                val s = min(rect.width, rect.height) / 2f
                // Subtracting half the scaled arrow width centres the triangle on
                // Offset.x(rect.b()) + s.
                val a =
                    Offset.x(rect.b()) + s - font.toPx(V7.f_2.ArrowWidth) * adjustedArrow / 2f
                val b = Offset.y(rect.b())
                val c = font.toPx(V7.f_2.StrokeWidth) / 2f
                val targetPoint = P9.a_2.Offset(a, c + b)
                arrow.translate(targetPoint)
                arrow.internalPath.close()

                val t2 = font.X()
                val canvas2 = font.drawContext
                val lineMark2 = canvas2.q()

                // Rotates the arrow to the end of the arc
                canvas2.canvas.save()
                (canvas2.transform as DrawTransform).rotate(endAngle, t2)
                DrawScope.drawPath(j1, arrow, colorOffset, alpha, null, 56)
                canvas2.canvas.restore()

                canvas2.B(lineMark2)

                canvas.canvas.restore()
                canvas.B(lineMark)
            }
        }
    }

}
