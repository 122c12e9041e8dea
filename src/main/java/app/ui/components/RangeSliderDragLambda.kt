/*
 * Works in pixel positions throughout, reading widths and offsets from the mutable states, and
 * converts to values only at the end. p1 chooses the thumb (true for start) and p2 is the drag
 * delta in pixels.
 */
package app.ui.components

import app.ranges.SliderRange
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/**
 * Drag callback of the range slider: moves the dragged thumb, snaps it to the ticks and
 * forwards the new range, mapped back into [valueRange], to [onValueChangeState].
 */
class RangeSliderDragLambda(
    val rawOffsetStart: MutableFloatState,
    val rawOffsetEnd: MutableFloatState,
    val value: SliderRange,
    val tickFractions: FloatArray,
    onValueChangeState: MutableState<Function1<SliderRange, Unit>>,
    val totalWidth: MutableIntState,
    val endThumbWidth: MutableFloatState,
    val startThumbWidth: MutableFloatState,
    val valueRange: SliderRange,
    val lastActiveThumb: MutableState<SliderThumb?>,
) : Function2<Boolean, Float, Unit> {

    val onValueChangeState: State<Function1<SliderRange, Unit>> = onValueChangeState

    override fun invoke(p1: Boolean, p2: Float) {
        val isStart = p1
        val deltaPx = p2
        val currentTotalWidth = totalWidth.intValue
        val endThumbWidthVal = endThumbWidth.floatValue
        // The track runs from half the start thumb width to the total width minus half the end
        // thumb width. For example, total 300, end thumb 40 and start thumb 40 give 20..280. The
        // clamps keep minPosition at or below maxPosition, and a total width of 0 gives 0..0.
        val maxPosition = Math.max(currentTotalWidth.toFloat() - endThumbWidthVal.toFloat() / 2.0f, 0.0f)
        val startThumbWidthVal = startThumbWidth.floatValue
        val minPosition = Math.min(startThumbWidthVal.toFloat() / 2.0f, maxPosition)
        val statePair = if (isStart) {
            rawOffsetStart.floatValue = rawOffsetStart.floatValue + deltaPx
            // The other thumb's offset is recomputed from value on each call rather than kept from
            // earlier drags.
            rawOffsetEnd.floatValue = (
                FlingHelper.clampToRange(
                    valueRange,
                    minPosition,
                    maxPosition,
                    value.endInclusive
                )
            )
            val rawEnd = rawOffsetEnd.floatValue
            // Holds the start thumb between minPosition and the end thumb; coerceIn requires
            // rawEnd ≥ minPosition.
            val dragStartPos = rawOffsetStart.floatValue.coerceIn(minPosition, rawEnd)
            val snapped = FlingHelper.snapToTick(
                dragStartPos,
                minPosition,
                maxPosition,
                tickFractions
            )
            // Only the reported range is snapped; rawOffsetStart keeps the unsnapped sum of
            // deltas.
            SliderRange(snapped, rawEnd)
        } else {
            rawOffsetEnd.floatValue = rawOffsetEnd.floatValue + deltaPx
            rawOffsetStart.floatValue = (
                FlingHelper.clampToRange(
                    valueRange,
                    minPosition,
                    maxPosition,
                    value.start
                )
            )
            val rawStart = rawOffsetStart.floatValue
            val dragEndPos = rawOffsetEnd.floatValue.coerceIn(rawStart, maxPosition)
            val adjusted = FlingHelper.snapToTick(
                dragEndPos,
                minPosition,
                maxPosition,
                tickFractions
            )
            SliderRange(rawStart, adjusted)
        }
        lastActiveThumb.value = if (isStart) SliderThumb.Start else SliderThumb.End
        // The callback is read from the State at call time, so a replaced callback takes effect on
        // the next drag step.
        val cb = onValueChangeState.value
        val finalRange = statePair
        // Each pixel position becomes a fraction of minPosition..maxPosition, which P0.c_2.lerp
        // then maps between valueRange.start and valueRange.endInclusive.
        val snappedStart = P0.c_2.lerp(
            valueRange.start,
            valueRange.endInclusive,
            FlingHelper.fractionOf(minPosition, maxPosition, finalRange.start)
        )
        val snappedEnd = P0.c_2.lerp(
            valueRange.start,
            valueRange.endInclusive,
            FlingHelper.fractionOf(minPosition, maxPosition, finalRange.endInclusive)
        )
        val newRange = SliderRange(snappedStart, snappedEnd)
        cb(newRange)
        return Unit
    }
}
