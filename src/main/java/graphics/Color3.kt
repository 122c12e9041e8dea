package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color as Java code reads it: equality of packed colour values, the class's stability
 * flag (stable: 0) and the unspecified colour.
 */
object Color3 {
    @JvmField val stable: Int = 0
    @JvmField val STABLE: Int = 0
    @JvmField val UNSET: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun valueEquals(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
