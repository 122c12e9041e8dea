/*
 * Scales a height to 87.5 percent, truncated toward zero: 100 becomes 87.
 */
package app.lifecycle

import androidx.compose.ui.unit.Density
import app.pager.HeightScale

class HeightScaler : HeightScale {
    override fun scaleHeight(density: Density, height: Int): Int {
        val multiplied: Float = height.toFloat() * 0.875f
        return multiplied.toInt()
    }
}
