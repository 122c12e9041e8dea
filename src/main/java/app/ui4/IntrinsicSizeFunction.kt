/*
 * Holds a size and a selector code, and when invoked with a Measurable returns the result of one
 * of its calls on that size.
 */
package app.ui4

import androidx.compose.ui.layout.Measurable

class IntrinsicSizeFunction(
    @JvmField val size: Int,
    @JvmField val intrinsicMeasureBlock: Int
) : Function1<Measurable, Int> {

    // Selects which intrinsic measurement is taken for the given size.
    override fun invoke(intrinsicMeasurable: Measurable): Int {
        // Any code outside 0 to 2 takes the last branch.
        return when (intrinsicMeasureBlock) {
            0 -> intrinsicMeasurable.d(size)
            1 -> intrinsicMeasurable.b0(size)
            2 -> intrinsicMeasurable.R(size)
            else -> intrinsicMeasurable.Y(size)
        }
    }
}
