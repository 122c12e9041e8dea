/*
 * Holds every slider argument so that, given a composer, it can call SliderLayouts.slider again
 * with the same values and recomputed change masks.
 */
package app.ui.components

import functions.ContentSlot
import interaction.InteractionHandle
import ranges.ValueRange
import runtime.ComposerFunctions
import runtime.ComposerHandle
import ui.ElementModifier

class SliderContent2(
    @JvmField val value: Float,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val track: ContentSlot,
    @JvmField val modifier: ElementModifier?,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: ValueRange?,
    @JvmField val steps: Int,
    @JvmField val onValueChangeFinished: Function0<*>?,
    @JvmField val colors: SliderPalette?,
    @JvmField val thumb: InteractionHandle?,
    @JvmField val tickMarks: ContentSlot?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as ComposerHandle
        // The second argument must be an Int, but its value is not used.
        o1 as Int
        // The first mask gets bit 1 forced on before updateFlags. The second mask is passed as
        // given.
        val changedFlags = ComposerFunctions.updateFlags(changed or 1)
        val changedFlags1 = ComposerFunctions.updateFlags(changed1)
        SliderLayouts.slider(value, onValueChange, track, modifier, enabled, interactionSource, steps, onValueChangeFinished, colors, thumb, tickMarks, composer, changedFlags, changedFlags1)
        return Unit
    }
}
