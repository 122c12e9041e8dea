/*
 * Lays out a slider from a thumb child and a track child, found by their layout ids, and places
 * the thumb at a fraction along the track. The thumb is measured first with the incoming
 * constraints, and the track gets the width that remains. Measuring also writes the thumb width
 * and total slider width into the shared state holders, so readers see values from the latest
 * measure pass.
 */
package app.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal class ThumbTrackMeasurePolicy(
    val thumbOffset: MutableFloatState,
    val trackWidth: MutableIntState,
    val fraction: Float,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws if no child has this layout id; the same holds for TRACK below.
        val thumbPlaceable = measurables.first {
            it.layoutId == SliderThumbLayoutId.THUMB
        }.measure(constraints)
        // The track's maximum width leaves room for the thumb, and its minimum width and height
        // are dropped, so it may be smaller than the slot.
        val trackConstraints = constraints.copy(
            minWidth = 0,
            maxWidth = constraints.maxWidth - thumbPlaceable.width,
            minHeight = 0,
        )
        val trackPlaceable = measurables.first {
            it.layoutId == SliderThumbLayoutId.TRACK
        }.measure(trackConstraints)

        val sliderWidth = thumbPlaceable.width + trackPlaceable.width
        val sliderHeight = maxOf(trackPlaceable.height, thumbPlaceable.height)
        thumbOffset.floatValue = thumbPlaceable.width.toFloat()
        trackWidth.intValue = sliderWidth

        // The track starts half a thumb in, and the thumb's left edge moves from 0 to the track
        // width. Example: thumb 20, track 200, fraction 0.25 puts the track at x 10 and the thumb
        // at x 50, so the thumb's center at 60 sits a quarter along the track.
        val trackOffsetX = thumbPlaceable.width / 2
        val position = (trackPlaceable.width * fraction).roundToInt()
        // Both pieces are centered vertically within the taller of the two.
        val trackOffsetY = (sliderHeight - trackPlaceable.height) / 2
        val thumbOffsetY = (sliderHeight - thumbPlaceable.height) / 2

        return layout(sliderWidth, sliderHeight) {
            trackPlaceable.placeRelative(trackOffsetX, trackOffsetY)
            thumbPlaceable.placeRelative(position, thumbOffsetY)
        }
    }
}
