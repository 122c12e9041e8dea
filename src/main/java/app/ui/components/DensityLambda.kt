package app.ui.components

import androidx.compose.ui.unit.Density

/**
 * Converts a fixed pixel amount to dp with [density]:
 * 100 for kind 0, 125 otherwise.
 */
class DensityLambda(
    val density: Density,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // Int.toDp treats the number as pixels: at density 2.0, 100 becomes 50.dp.
        return when (kind) {
            0 -> with(density) { 100.toDp() }
            else -> with(density) { 125.toDp() }
        }
    }
}
