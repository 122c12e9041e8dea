package graphics

import androidx.compose.ui.graphics.Color

/**
 * A Compose colour as its packed long, boxed for readers that store colours in states, and the
 * helpers that Java code calls on packed colours.
 */
class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = asString(value)

    companion object {
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun same(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun asString(color: Long): String = Color(color.toULong()).toString()
    }
}
