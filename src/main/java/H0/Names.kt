package H0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias M_2 = Shape

object H_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** The color of a 32-bit ARGB value. */
    @JvmStatic
    @JvmName("d")
    fun d(argb: Long): Color = Color(argb)
}

/** A solid fill for Java callers: a holds the packed value of its Color. */
class O_2(@JvmField val a: Long)
