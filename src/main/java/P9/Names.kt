package P9

import androidx.compose.ui.geometry.Offset

/** Offsets as packed values. */
object a_2 {
    @JvmStatic
    fun I(x: Float, y: Float): Long = Offset(x, y).packedValue
}
