/*
 * Places the tooltip boxes and noses with the positions computed by TooltipMeasurePolicy. A null
 * placeable, which is what hidden tooltips produce, is skipped. Stacking depends on
 * lastActiveThumb, which is read when placement runs.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable

/**
 * Places the start and end tooltip boxes and their noses
 */
class TooltipPlacer(
    val startBox: Placeable?,
    val startBoxX: Int,
    val startNose: Placeable?,
    val startNoseX: Int,
    val noseY: Int,
    val endBox: Placeable?,
    val endBoxX: Int,
    val endNose: Placeable?,
    val endNoseX: Int,
    val lastActiveThumb: MutableState<SliderThumb>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // The last active thumb's tooltip is drawn above the other one
        startBox?.let {
            with(scope) {
                // Boxes sit at y 0. The box gets zIndex 1 when Start was the last active thumb,
                // otherwise 0.
                it.place(
                    startBoxX, 0,
                    zIndex = if (lastActiveThumb.value == SliderThumb.Start) 1f else 0f
                )
            }
        }

        startNose?.let {
            with(scope) {
                // Noses are placed at the shared noseY, below the boxes.
                it.place(
                    startNoseX, noseY,
                    zIndex = if (lastActiveThumb.value == SliderThumb.Start) 1f else 0f
                )
            }
        }

        endBox?.let {
            with(scope) {
                // Mirrors the start box, with End taking precedence.
                it.place(
                    endBoxX, 0,
                    zIndex = if (lastActiveThumb.value == SliderThumb.End) 1f else 0f
                )
            }
        }

        endNose?.let {
            with(scope) {
                it.place(
                    endNoseX, noseY,
                    zIndex = if (lastActiveThumb.value == SliderThumb.End) 1f else 0f
                )
            }
        }
    }
}
