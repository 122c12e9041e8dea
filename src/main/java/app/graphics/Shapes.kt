package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A colour with another alpha. */
object ColorUtils {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}

/** The rectangle shape. */
object RectShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
