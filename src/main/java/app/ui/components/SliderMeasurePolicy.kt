/*
 * Lays out a two-thumb slider by measuring both thumbs first, then sizing the track from the width
 * that remains. The results go into shared Compose states held by the caller. Thumb widths, slider
 * width, track width and thumb travel are rewritten on every measure pass, while the thumb
 * positions are seeded only once, guarded by laidOut. Placement is handed to SliderLayoutLambda
 * together with the vertical offsets computed here.
 */
package app.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * [MeasurePolicy] for a range slider layout.
 *
 * Measures three slots (START_THUMB, END_THUMB, TRACK), publishes the measured
 * sizes and derived offsets to the given states, and delegates placement to
 * [SliderLayoutLambda].
 */
class SliderMeasurePolicy(
    val laidOut: MutableState<Boolean>,
    val startThumbX: MutableFloatState,
    val trackRange: ClosedFloatingPointRange<Float>,
    val endThumbX: MutableFloatState,
    val trackFraction: Float,
    val thumbOffsetFactor: Float,
    val startThumbWidth: MutableFloatState,
    val endThumbWidth: MutableFloatState,
    val thumbGap: MutableIntState,
    val thumbRange: ClosedFloatingPointRange<Float>,
    val trackWidth: MutableFloatState,
    val thumbTravel: MutableFloatState,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws NoSuchElementException when no child carries the id, so all three children
        // must be tagged with START_THUMB, END_THUMB and TRACK.
        val startMeasurable = measurables.first { it.layoutId == TooltipNode.START_THUMB }
        val startPlaceable = startMeasurable.measure(constraints)
        val endMeasurable = measurables.first { it.layoutId == TooltipNode.END_THUMB }
        val endPlaceable = endMeasurable.measure(constraints)
        val trackMeasurable = measurables.first { it.layoutId == TooltipNode.TRACK }
        // Example: thumbs 20 and 30 px wide reduce the track's width constraints by 25 px.
        // minHeight 0 lets the track keep its own height instead of being stretched to the
        // incoming minimum.
        val trackPlaceable = trackMeasurable.measure(
            constraints.offset(horizontal = -(startPlaceable.width + endPlaceable.width) / 2).copy(minHeight = 0)
        )

        // The track is narrowed by half of both thumb widths; the slider spans the track plus that amount.
        val sliderWidth = trackPlaceable.width + (startPlaceable.width + endPlaceable.width) / 2
        val maxHeight = maxOf(trackPlaceable.height, maxOf(startPlaceable.height, endPlaceable.height))

        startThumbWidth.floatValue = startPlaceable.width.toFloat()
        endThumbWidth.floatValue = endPlaceable.width.toFloat()

        thumbGap.intValue = sliderWidth

        // Initialize thumb positions once on first layout.
        if (!laidOut.value) {
            // Example: with sliderWidth 300 and an end thumb 30 px wide, endBound is 285; a 20 px
            // start thumb gives startBound 10. The minOf keeps startBound from exceeding endBound
            // on a very narrow slider, and maxOf keeps endBound from going below 0.
            val endBound = maxOf(thumbGap.intValue - endThumbWidth.floatValue / 2f, 0f)
            val startBound = minOf(startThumbWidth.floatValue / 2f, endBound)
            startThumbX.floatValue = scaleToOffset(thumbRange, startBound, endBound, trackRange.start)
            endThumbX.floatValue = scaleToOffset(thumbRange, startBound, endBound, trackRange.endInclusive)
            laidOut.value = true
        }

        val baseOffset = startPlaceable.width / 2
        trackWidth.floatValue = trackPlaceable.width * trackFraction
        // With equal thumb widths the correction term is zero; thumbs of 20 and 30 px subtract 5
        // px from the scaled track width.
        thumbTravel.floatValue = trackPlaceable.width * thumbOffsetFactor + (startThumbWidth.floatValue - endThumbWidth.floatValue) / 2

        // Each child is centered vertically within the tallest child's height, and integer
        // division rounds an odd difference down.
        val trackY = (maxHeight - trackPlaceable.height) / 2
        val startY = (maxHeight - startPlaceable.height) / 2
        val endY = (maxHeight - endPlaceable.height) / 2
        return layout(
            sliderWidth,
            maxHeight,
            placementBlock = SliderLayoutLambda(
                trackPlaceable,
                baseOffset,
                trackY,
                startPlaceable,
                startY,
                endPlaceable,
                endY,
                trackWidth,
                thumbTravel,
            ),
        )
    }
}
