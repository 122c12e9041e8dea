package app.size

import androidx.compose.ui.geometry.Size

/** Sizes made from their sides. */
object SizeFactory {
    @JvmStatic
    fun size(width: Float, height: Float): Size = Size(width, height)
}
