/*
 * Draws two Canvas-based progress indicators for the carousel: a circular indeterminate arc whose
 * length and rotation come from four values on one infinite transition, and a thin horizontal
 * determinate bar. ShimmerBox draws its track and then its fill through drawProgressBar, which
 * mirrors the bar for right-to-left layouts. Both composables use the sizes and easing stored on
 * the object.
 */
package app.ui.components

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs

object CarouselAnimations {
    val itemSize = 240.dp
    val spacing = 4.dp
    val strokeWidth = 2.dp

    // Size of the indeterminate indicator
    val inset = (48f - strokeWidth.value * strokeWidth.value).dp

    /**
     * Cubic curve used only on the first keyframe segment of endAngle and startAngle, so the head
     * and tail of the arc ease through their movement instead of moving at a constant rate.
     */
    val easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

    @Composable
    fun AnimateCarouselSlide(
        modifier: Modifier = Modifier,
        containerColor: Color = ProgressDefaults.indicatorColor,
        progressStrokeWidth: Dp = ProgressDefaults.strokeWidth,
    ) {
        val strokeWidthPx = with(LocalDensity.current) { progressStrokeWidth.toPx() }
        val progressStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)

        val infiniteTransition = rememberInfiniteTransition()

        // Steps through the integers 0 to 5 over 6660 ms. In the draw block each step turns the
        // arc a further 74 degrees (360 minus 286), so step 3 gives 222.
        val currentRotation by infiniteTransition.animateValue(
            initialValue = 0,
            targetValue = 5,
            typeConverter = Int.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 6660, easing = LinearEasing)
            )
        )

        val baseRotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 286f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1332, easing = LinearEasing)
            )
        )

        // Head of the arc: rises from 0 to 290 in the first 666 ms, then holds at 290 for the rest
        // of the 1332 ms cycle. startAngle is still 0 during that time, so the sweep grows.
        val endAngle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 290f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 1332
                    0f at 0 using easing
                    290f at 666
                }
            )
        )

        // Tail of the arc: stays at 0 until 666 ms, then catches up to 290 by the end of the
        // cycle. This shrinks the sweep back to zero, so each 1332 ms cycle draws a stroke that
        // grows and then shrinks.
        val startAngle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 290f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 1332
                    0f at 666 using easing
                    290f at durationMillis
                }
            )
        )

        // The canvas takes its size from inset; with strokeWidth at 2 dp that is 48 − 2·2 = 44 dp
        // square.
        Canvas(modifier.progressSemantics().size(inset)) {
            val rotationOffset = (currentRotation * (360f - 286f)) % 360f
            val sweep = abs(endAngle - startAngle)
            // Adding -90 moves angle zero from three o'clock to twelve o'clock. The step offset
            // and the continuous 0–286 rotation then spin the whole arc around the circle.
            val offset = -90f + rotationOffset + baseRotation
            // The arc is inset by half the stroke so that the stroke, which is centred on the arc
            // path, stays inside the canvas. arcDimen uses the width for both sides, so it assumes
            // a square canvas.
            val diameterOffset = progressStrokeWidth.toPx() / 2
            val arcDimen = size.width - 2 * diameterOffset
            drawArc(
                color = containerColor,
                startAngle = startAngle + offset,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = Offset(diameterOffset, diameterOffset),
                size = Size(arcDimen, arcDimen),
                style = progressStroke,
            )
        }
    }

    @Composable
    fun ShimmerBox(
        progress: Float,
        modifier: Modifier,
        progressColor: Color,
        containerColor: Color = ProgressDefaults.trackColor,
    ) {
        // The bar is fixed at itemSize by spacing, i.e. 240 by 4 dp. progressSemantics(progress)
        // exposes the current value to accessibility services.
        Canvas(modifier.progressSemantics(progress).size(itemSize, spacing)) {
            val barHeight = size.height
            // The track is drawn first at full length so the fill painted second lies on top. The
            // canvas height is passed as the stroke width, so the line fills the bar's whole
            // thickness.
            drawProgressBar(1f, containerColor, barHeight)
            drawProgressBar(progress, progressColor, barHeight)
        }
    }

    // Draws a horizontal bar covering the given fraction of the width, starting at the layout's start edge
    fun DrawScope.drawProgressBar(
        progress: Float,
        color: Color,
        strokeWidth: Float,
    ) {
        val width = size.width
        val yCenter = size.height / 2

        val isLtr = layoutDirection == LayoutDirection.Ltr
        // In right-to-left layout the bar ends at the right edge and begins progress × width
        // before it. For example, width 200 with progress 0.25 draws 0 to 50 in LTR and 150 to 200
        // in RTL.
        val barEnd = (if (isLtr) progress else 1f) * width
        val barStart = (if (isLtr) 0f else 1f - progress) * width

        drawLine(
            color = color,
            start = Offset(x = barStart, y = yCenter),
            end = Offset(x = barEnd, y = yCenter),
            strokeWidth = strokeWidth
        )
    }
}
