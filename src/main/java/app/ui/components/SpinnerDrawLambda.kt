/*
 * Draws in one of two modes chosen by variant. Mode 0 draws the node's content first and then a
 * filled circle that grows with the animated value while it fades out. Any other value fills the
 * whole area with the color at the animated alpha. The State is read inside each draw, so every
 * frame uses the current animation value.
 */
package app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.math.abs
import kotlin.math.max

class SpinnerDrawLambda(
    val color: Color,
    val animatedValue: State<Float>,
    val variant: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(drawing: DrawScope) {
        when (variant) {
            0 -> {
                // Variant 0 needs a ContentDrawScope, such as the one drawWithContent provides. A
                // plain DrawScope fails this cast.
                drawing as ContentDrawScope
                drawing.drawContent()
                // Радиус — наибольшая из сторон области рисования
                val radius = max(abs(drawing.size.width), abs(drawing.size.height))
                // In a 100 by 40 area at value 0.5, the radius is 50 and the alpha 0.5. At value 1
                // the circle covers the whole area at alpha 0, so it is invisible.
                val arcSpan: Float = animatedValue.value * radius
                val blankSpan = 1f - animatedValue.value
                drawing.drawCircle(
                    color = color,
                    radius = arcSpan,
                    alpha = blankSpan,
                    style = Fill
                )
            }
            else -> {
                // The animated value is used directly as the alpha, so it is expected to stay
                // between 0 and 1.
                val alpha = animatedValue.value
                drawing.drawRect(color = color, alpha = alpha)
            }
        }
    }
}
