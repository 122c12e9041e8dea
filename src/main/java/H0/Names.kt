package H0

import androidx.compose.ui.graphics.Color

typealias j_2 = androidx.compose.ui.graphics.AndroidPathMeasure
typealias r_2 = Color

/** The color of a packed Color value. */
fun r_2(packed: Long): Color = Color(packed.toULong())

/** The packed value of the color. */
val Color.a: Long get() = value.toLong()

/** The packed unspecified color. */
val Color.Companion.g: Long get() = Color.Unspecified.value.toLong()

/** The packed color of a packed color with its alpha replaced. */
fun Color.Companion.copy(alpha: Float, packed: Long): Long = Color(packed.toULong()).copy(alpha = alpha).value.toLong()

/** Whether two packed colors are equal. */
fun Color.Companion.c(first: Long, second: Long): Boolean = first == second

/** The text of a packed color. */
fun Color.Companion.toString(packed: Long): String = Color(packed.toULong()).toString()

object H_2 {
    /** The color of a 32-bit ARGB value. */
    @JvmStatic
    @JvmName("d")
    fun d(argb: Long): Color = Color(argb)
}

/** A solid fill for Java callers: a holds the packed value of its Color. */
class O_2(@JvmField val a: Long)
