/*
 * Draws a faint tint from the scheme's overlay color over composed content. Variant 0 runs on the
 * draw cache and registers a variant-1 copy as its draw-with-content step, and that copy does the
 * drawing.
 */
package app.notifications

import app.layout.DrawScope
import app.theme2.C24ColorScheme
import color.Color3
import drawing.DrawCacheScope
import graphics.RectDrawing

// Variant 0 registers the overlay with the draw cache, variant 1 draws it over the content.
class ColorSchemeDrawer(val colorScheme: C24ColorScheme, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        return when (variant) {
            0 -> {
                (receiver as DrawCacheScope).onDrawWithContent(ColorSchemeDrawer(colorScheme, 1))
            }

            else -> {
                val drawScope = receiver as DrawScope

                // Content is drawn first so the rectangle lands on top of it.
                drawScope.drawContent()
                RectDrawing.drawRectWithBrush(drawScope, Color3.withAlpha(0.03F, colorScheme.overlay), 0L,
                    0L, 0.0F, 126)

                Unit
            }
        }
    }
}
