package app.graphics.painter

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

typealias ImagePainter = Painter

/**
 * Draws this painter into [scope] at [size], with [colorFilter]; bit 4 of [defaults] draws with no
 * filter, and the alpha is always the default one.
 */
fun Painter.draw(scope: DrawScope, size: Size, colorFilter: ColorFilter?, defaults: Int) {
    val painter = this
    with(painter) { scope.draw(size, DefaultAlpha, if (defaults and 4 != 0) null else colorFilter) }
}
