package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Packed-colour helpers for Java callers: colorOf turns an ARGB long into a packed Compose colour.
 */
object ColorUtils {
    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
