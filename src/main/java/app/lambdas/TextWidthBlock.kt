/*
 * Depending on kind, returns a width share from a Placeable or stores a LayoutCoordinates value
 * into the shared MutableIntState.
 */
package app.lambdas

import androidx.compose.ui.layout.Placeable
import U0.K
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class TextWidthBlock(
    @JvmField val delegate: MutableIntState,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(widthContainer: Any?): Any? {
        when (kind) {
            0 -> {
                val placeable = widthContainer as Placeable
                // Width 300 with intValue 3 gives 300 / 6 = 50 by integer division; intValue 0
                // throws ArithmeticException.
                return placeable.measuredWidth / (delegate.intValue * 2)
            }
            else -> {
                val coordinates = widthContainer as LayoutCoordinates
                // Takes the upper 32 bits of the Long returned by K().
                val width = (coordinates.K() shr 32).toInt()
                delegate.intValue = width
                return Unit
            }
        }
    }
}
