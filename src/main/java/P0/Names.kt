package P0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.util.lerp

/** Sizes as packed values. */
object c_2 {
    /** The packed center offset of a packed size. */
    @JvmStatic
    fun M(size: Long): Long = Size(size).center.packedValue

    @JvmStatic
    fun y(width: Float, height: Float): Long = Size(width, height).packedValue

    /** The value at [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun R(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)
}
