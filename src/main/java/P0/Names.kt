package P0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** Sizes as packed values. */
object c_2 {
    /** The packed center offset of a packed size. */
    @JvmStatic
    fun M(size: Long): Long = Size(size).center.packedValue

    @JvmStatic
    fun y(width: Float, height: Float): Long = Size(width, height).packedValue
}
