package app.ui.components

import kotlin.math.roundToInt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda(
    val offsetDp: Float
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Converted to pixels by the density, rounded to the nearest integer (2.5 becomes 3) and
        // used as x; y is always 0.
        val offsetPx = (offsetDp * density.density).roundToInt()
        return IntOffset(g0.u_2.b(offsetPx, 0))
    }
}
