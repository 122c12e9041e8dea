/*
 * Draws one arc from four animated angle states each time the draw lambda runs, and places it in a
 * square inset by half the stroke width.
 */
package app.ui.components

import animation.TransitionValueState
import drawing.DrawScope
import drawing.Stroke
import geometry.Size3
import offsets.createRect
import widgets.packFloatsToLong

internal class ArcDrawLambda(
    private val currentRotation: TransitionValueState<Float>,
    private val endAngle: TransitionValueState<Float>,
    private val startAngle: TransitionValueState<Float>,
    private val baseRotation: TransitionValueState<Float>,
    private val sweep: Float,
    private val arcColor: Long,
    private val stroke: Stroke
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Turns 216 degrees per unit of rotation, wrapped by % 360, so a value of 2 gives 432 %
        // 360 = 72.
        val angle1 = currentRotation.value * 216f % 360f
        val sweepAngle = Math.abs(endAngle.value - startAngle.value)
        // For example, base 0, spin 72 and start 10 give 0 + (72 - 90) + 10 = -8.
        val angle2 = baseRotation.value + (angle1 + -90f) + startAngle.value
        // Moves the start by half the angle, in degrees, that sweep spans on the indicator's radius
        val arcStart = sweep / ((Size3.minDimension(drawScope.size) - stroke.width) / 2f) * 57.29578f / 2.0f + angle2
        val halfStroke = stroke.width / 2f
        val side = Size3.minDimension(drawScope.size) - 2f * halfStroke
        // The sweep is clamped to at least 0.1 so an arc still draws when the start and end angles
        // are equal.
        DrawScope.drawArc(
            drawScope,
            arcColor,
            arcStart,
            Math.max(sweepAngle, 0.1f),
            createRect(halfStroke, halfStroke),
            packFloatsToLong(side, side),
            0.0f,
            stroke,
            832
        )
    }
}
