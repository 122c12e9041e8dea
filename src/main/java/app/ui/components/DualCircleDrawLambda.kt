/*
 * Draws two rings with the same radius, taken from Size3.extent of the canvas size: first with 1f
 * and startColor, then with strokeWidth and endColor, so the second paints over the first.
 */
package app.ui.components

import drawing.DrawScope
import geometry.Size3

internal class DualCircleDrawLambda(
    private val strokeWidth: Float,
    private val startColor: Long,
    private val endColor: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val radius = Size3.extent(drawScope.size)

        CarouselAnimations.drawRing(
            drawScope,
            1f,
            startColor,
            radius
        )

        CarouselAnimations.drawRing(
            drawScope,
            strokeWidth,
            endColor,
            radius
        )
    }
}
