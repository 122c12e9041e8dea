package o0

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** The width class of the window. */
val WindowSizeClass.a: WindowWidthSizeClass get() = widthSizeClass

/** Width classes compared with the number that compiled calls give a class by (0 Compact, 1 Medium, 2 Expanded). */
object c_2 {
    @JvmStatic
    fun a(sizeClass: WindowWidthSizeClass, value: Int): Boolean =
        sizeClass == listOf(WindowWidthSizeClass.Compact, WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded)[value]
}
