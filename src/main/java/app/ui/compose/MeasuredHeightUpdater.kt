package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Keeps in [heightState] the greatest height that the rows measuring themselves with it have had, in dp of [density],
 * so that rows which share the state take the height of the tallest. [kind] is the number of the branch that built it.
 */
class MeasuredHeightUpdater(
    private val density: Density,
    private val heightState: MutableState<Dp>,
    private val kind: Int,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val height = with(density) { size.height.toDp() }
        if (height > heightState.value) heightState.value = height
    }
}
