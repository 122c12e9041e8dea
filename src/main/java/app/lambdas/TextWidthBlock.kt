package app.lambdas

import U0.T_2
import U0.g0
import U0.K
import androidx.compose.runtime.MutableIntState

class TextWidthBlock(
    @JvmField val delegate: MutableIntState,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(widthContainer: Any?): Any? {
        when (kind) {
            0 -> {
                val placeable = widthContainer as T_2
                // Example: g0() of 300 and j() of 3 give 300 / 6 = 50.
                return placeable.g0() / (delegate.intValue * 2)
            }
            else -> {
                val coordinates = widthContainer as U0.r_2
                // The width comes from the upper 32 bits of K(): a packed value whose high half is
                // 300 gives 300.
                val width = (coordinates.K() shr 32).toInt()
                delegate.intValue = width
                return Unit
            }
        }
    }
}
