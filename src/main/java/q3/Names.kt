package q3

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * The measure of a padded container: the content is measured within the constraints less the
 * padding on every side, and the layout is the content's size plus that padding.
 */
class PaddedContentMeasure(
    private val content: Function2<*, *, *>,
    private val padding: Float,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val inset = padding.dp.roundToPx()
        val placeables = subcompose(Unit, content as @Composable () -> Unit)
            .map { it.measure(constraints.offset(-2 * inset, -2 * inset)) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0) + 2 * inset
        val height = (placeables.maxOfOrNull { it.height } ?: 0) + 2 * inset
        layout(constraints.constrainWidth(width), constraints.constrainHeight(height)) {
            placeables.forEach { it.placeRelative(inset, inset) }
        }
    }
}
