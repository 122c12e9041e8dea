package geometry

import androidx.compose.ui.geometry.Offset

/** Offsets as packed values. */
object OffsetValue {
    val zero: Long = Offset.Zero.packedValue

    /** The vertical part of a packed offset. */
    fun y(packed: Long): Float = Offset(packed).y
}
