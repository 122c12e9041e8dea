/*
 * Captures every argument of RangeSliderWithTooltips together with two words of change flags, so
 * the slider can be composed again with exactly the same inputs. The constructor only stores the
 * values, and invoke passes them back in the same order with the stored flags. Any new slider
 * parameter has to be added to the field list, the constructor and the call together, or the
 * restart will fail to compile.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SliderContent : Function2<Composer, Int, Unit> {
    private val modifier: Modifier
    /**
     * value and valueRange have the same type, so swapping them still compiles. Their positions
     * must match the parameter order of RangeSliderWithTooltips.
     */
    private val value: ClosedFloatingPointRange<Float>
    private val onValueChange: (ClosedFloatingPointRange<Float>) -> Unit
    private val enabled: Boolean
    private val valueRange: ClosedFloatingPointRange<Float>
    /**
     * steps is passed through without any checks here.
     */
    private val steps: Int
    /**
     * A null onValueChangeFinished is passed on as it is.
     */
    private val onValueChangeFinished: (() -> Unit)?
    private val startInteractionSource: MutableInteractionSource
    /**
     * The start and end interaction sources are kept as separate objects and are forwarded in that
     * order.
     */
    private val endInteractionSource: MutableInteractionSource
    private val interactionEnabled: Boolean
    /**
     * The five composable slots are forwarded in the order in which they are declared.
     */
    private val startThumb: ComposableLambda
    private val endThumb: ComposableLambda
    private val thumbTooltipBox: ComposableLambda
    private val thumbTooltipNose: ComposableLambda
    private val track: ComposableLambda
    /**
     * Fifteen parameters do not fit into one Int of change flags, so the flags are stored as two
     * words.
     */
    private val changedFlags: Int
    private val changedFlags2: Int

    constructor(
        modifier: Modifier,
        value: ClosedFloatingPointRange<Float>,
        onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Int,
        onValueChangeFinished: (() -> Unit)?,
        startInteractionSource: MutableInteractionSource,
        endInteractionSource: MutableInteractionSource,
        interactionEnabled: Boolean,
        startThumb: ComposableLambda,
        endThumb: ComposableLambda,
        thumbTooltipBox: ComposableLambda,
        thumbTooltipNose: ComposableLambda,
        track: ComposableLambda,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        this.modifier = modifier
        this.value = value
        this.onValueChange = onValueChange
        this.enabled = enabled
        this.valueRange = valueRange
        this.steps = steps
        this.onValueChangeFinished = onValueChangeFinished
        this.startInteractionSource = startInteractionSource
        this.endInteractionSource = endInteractionSource
        this.interactionEnabled = interactionEnabled
        this.startThumb = startThumb
        this.endThumb = endThumb
        this.thumbTooltipBox = thumbTooltipBox
        this.thumbTooltipNose = thumbTooltipNose
        this.track = track
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    // Restarts the slider with the captured arguments; the incoming flags are ignored.
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets bit 0 OR-ed in before updateChangedFlags. The second word
        // goes through updateChangedFlags as it was stored.
        RangeSliderWithTooltips(
            modifier,
            value,
            onValueChange,
            enabled,
            valueRange,
            steps,
            onValueChangeFinished,
            startInteractionSource,
            endInteractionSource,
            interactionEnabled,
            startThumb,
            endThumb,
            thumbTooltipBox,
            thumbTooltipNose,
            track,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
        )
    }
}
