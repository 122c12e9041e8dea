package P

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object e_2 {
    /** A solid border of width dp in the color of a packed Color value. */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic
    fun a(width: Int, color: Long): BorderStroke = a(width.toFloat(), color)
}
