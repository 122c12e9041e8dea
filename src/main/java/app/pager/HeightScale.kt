package app.pager

import androidx.compose.ui.unit.Density

/**
 * Gives the height, in pixels, that a page takes for its measured [height].
 */
interface HeightScale {
    fun scaleHeight(density: Density, height: Int): Int
}
