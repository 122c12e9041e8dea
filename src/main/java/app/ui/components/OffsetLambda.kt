package app.ui.components

import kotlin.math.roundToInt
import q1.b_2
import q1.i_2

class OffsetLambda(
    val offsetDp: Float
) : (b_2) -> i_2 {
    override fun invoke(density: b_2): i_2 {
        // Rounded to the nearest integer (2.5 becomes 3) and used as x; y is always 0.
        val offsetPx = offsetDp.roundToInt()
        return i_2(g0.u_2.b(offsetPx, 0))
    }
}
