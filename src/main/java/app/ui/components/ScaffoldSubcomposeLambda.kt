/*
 * Measures a scaffold-style layout. invoke sizes the node to the largest space its parent allows
 * and hands all slot contents and sizes to ScaffoldContentPlacement, which runs as the placement
 * block when the node is placed. Nothing is measured here beyond reading the constraints.
 */
package app.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class ScaffoldSubcomposeLambda(
    private val topBar: (Composer?, Int) -> Unit,
    private val floatingActionButton: (Composer?, Int) -> Unit,
    private val fabPosition: FabPosition,
    private val bottomBarHeight: Dp,
    private val bottomBar: (Composer?, Int) -> Unit,
    private val windowInsets: WindowInsets,
    private val content: ComposableLambda,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        subcomposeScope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // The maximum values are used directly as the size. For example, a 360 by 640 maximum
        // gives a 360 by 640 layout regardless of the minimum.
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // Zeroed minimums let children measured with these constraints be smaller than the whole
        // layout. For example, 360..360 wide becomes 0..360.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        return subcomposeScope.layout(
            layoutWidth,
            layoutHeight,
            placementBlock = ScaffoldContentPlacement(
                scope = subcomposeScope,
                topBar = topBar,
                floatingActionButton = floatingActionButton,
                fabPosition = fabPosition,
                totalWidth = layoutWidth,
                bottomBarHeight = bottomBarHeight,
                bottomBar = bottomBar,
                looseConstraints = looseConstraints,
                windowInsets = windowInsets,
                content = content,
                totalHeight = layoutHeight,
            ),
        )
    }
}
