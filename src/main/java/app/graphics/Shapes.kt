package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A colour, packed as compiled calls pass it, with another alpha. */
object ColorUtils {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Color = Color(color.toULong()).copy(alpha = alpha)
}

/** The rectangle shape. */
object RectShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
