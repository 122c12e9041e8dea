package app.ui.components

import androidx.compose.ui.util.lerp
import kotlin.math.abs

/** Maps slider values to thumb positions in pixels and back, snapping to the ticks. */
object FlingHelper {
    /** Where [value] lies between [min] and [max], from 0 to 1. */
    @JvmStatic
    fun calcFraction(min: Float, max: Float, value: Float): Float =
        (if (max - min == 0f) 0f else (value - min) / (max - min)).coerceIn(0f, 1f)

    @JvmStatic
    fun fractionOf(min: Float, max: Float, value: Float): Float = calcFraction(min, max, value)

    /** The position between [min] and [max] of the tick nearest to [position]; [position] when there are no ticks. */
    @JvmStatic
    fun snapValueToTick(position: Float, min: Float, max: Float, tickFractions: FloatArray): Float =
        tickFractions.minByOrNull { abs(lerp(min, max, it) - position) }?.let { lerp(min, max, it) } ?: position

    @JvmStatic
    fun snapToTick(position: Float, min: Float, max: Float, tickFractions: FloatArray): Float =
        snapValueToTick(position, min, max, tickFractions)

    /** The position between [min] and [max] that [value] takes within [valueRange]. */
    @JvmStatic
    fun clampToRange(valueRange: ClosedFloatingPointRange<Float>, min: Float, max: Float, value: Float): Float =
        scaleToOffset(valueRange, min, max, value)
}

/** The position between [min] and [max] that [value] takes within [valueRange]. */
fun scaleToOffset(valueRange: ClosedFloatingPointRange<Float>, min: Float, max: Float, value: Float): Float =
    lerp(min, max, FlingHelper.calcFraction(valueRange.start, valueRange.endInclusive, value))
