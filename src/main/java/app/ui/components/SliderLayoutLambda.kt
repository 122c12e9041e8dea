package app.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.math.roundToInt

/**
 * Places the range slider's track and its two thumbs; the thumbs follow
 * their current horizontal offsets.
 */
class SliderLayoutLambda(
    val trackPlaceable: Placeable,
    val trackX: Int,
    val trackY: Int,
    val startThumbPlaceable: Placeable,
    val startThumbY: Int,
    val endThumbPlaceable: Placeable,
    val endThumbY: Int,
    val startThumbOffsetX: MutableFloatState,
    val endThumbOffsetX: MutableFloatState,
) : Function1<PlacementScope, Unit> {

    override fun invoke(placementScope: PlacementScope) {
        with(placementScope) {
            // Every part uses the same zIndex, so placement order sets drawing order: the end
            // thumb draws over the start thumb, and both draw over the track.
            trackPlaceable.place(trackX, trackY, 2f)

            val sliderDimen = RangeSliderDimen
            // Start thumb at its current offset
            startThumbPlaceable.place(startThumbOffsetX.floatValue.roundToInt(), startThumbY, 2f)

            // End thumb at its current offset
            endThumbPlaceable.place(endThumbOffsetX.floatValue.roundToInt(), endThumbY, 2f)
        }
    }
}
