package H0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias M_2 = Shape
typealias E_2 = androidx.compose.ui.graphics.Path
typealias j_2 = androidx.compose.ui.graphics.AndroidPathMeasure

object H_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** The color of a 32-bit ARGB value. */
    @JvmStatic
    @JvmName("d")
    fun d(argb: Long): Color = Color(argb)

    /** A new empty path. */
    @JvmStatic
    fun g(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
}

/** A solid fill for Java callers: a holds the packed value of its Color. */
class O_2(@JvmField val a: Long)
