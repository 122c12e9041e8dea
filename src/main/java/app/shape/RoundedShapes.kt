package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The rounded shapes. */
object RoundedShapes {
    @JvmField val circle: Shape = CircleShape
}
