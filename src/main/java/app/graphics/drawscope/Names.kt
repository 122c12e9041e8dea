package app.graphics.drawscope

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

typealias CanvasScope = DrawScope

/** The size of the drawing area. */
fun DrawScope.size(): Size = size

/** The draw context, whose transform moves the canvas. */
fun DrawScope.drawContext(): DrawContext = drawContext

/** A length in dp, in pixels of this density. */
fun Density.toPx(dp: Float): Float = dp * density
