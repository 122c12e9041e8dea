/*
 * The callback is read from onValueChangeState on every call, so the function currently stored
 * receives the range. A p1 that is not a Float fails the cast.
 */
package app.ui.components

import app.ranges.SliderRange
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

/**
 * Forwards one moved slider value to [onValueChangeState], keeping the other end at [fixedValue]:
 *   kind=0 — newRange = SliderRange(it, fixedValue)
 *   kind=1 — newRange = SliderRange(fixedValue, it)
 */
class SliderValueLambda private constructor(
    val kind: Int,
    val onValueChangeState: State<Function1<SliderRange, Unit>>,
    val fixedValue: Float,
) : Function1<Any?, Any> {

    /**
     * The MutableState is kept only as a read-only State, and this class never writes it. Any kind
     * other than 0 behaves as kind 1.
     */
    constructor(onValueChangeState: MutableState<Function1<SliderRange, Unit>>, fixedValue: Float, kind: Int) :
        this(kind, onValueChangeState, fixedValue)

    override fun invoke(p1: Any?): Any {
        val it = p1 as Float
        when (kind) {
            0 -> {
                val cb = onValueChangeState.value
                val newRange = SliderRange(it, fixedValue)
                cb(newRange)
            }
            else -> {
                val cb = onValueChangeState.value
                val newRange = SliderRange(fixedValue, it)
                cb(newRange)
            }
        }
        return Unit
    }
}
