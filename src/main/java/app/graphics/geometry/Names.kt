package app.graphics.geometry

import androidx.compose.ui.geometry.Size

/** The sides of a size. */
object DrawSizes {
    @JvmStatic
    fun width(size: Size): Float = size.width

    @JvmStatic
    fun height(size: Size): Float = size.height
}
