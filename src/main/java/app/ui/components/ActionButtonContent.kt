/*
 * Draws a slider thumb through SliderThumbRenderer.instance, passing the stored colours handle,
 * palette and enabled flag. The first argument is cast to SliderThumbState but not otherwise used,
 * the second is the composer and the third is a change mask. The kind chosen at construction
 * changes only the integer constant passed to the renderer.
 */
package app.ui.components

import functions.ContentSlot
import interaction.InteractionHandle
import runtime.ComposerHandle

class ActionButtonContent(
    @JvmField val buttonColors: InteractionHandle?,
    @JvmField val buttonState: SliderPalette?,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int
) : ContentSlot {

    /**
     * Arguments are cast on every call, so a wrong type throws ClassCastException before anything
     * is drawn, and o2 must be a Number.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Kinds 0 and 1 run the same steps with 196614. Every other kind, negative values
        // included, takes the else branch and passes 196608 instead.
        when (kind) {
            0 -> {
                o as SliderThumbState
                val composer = o1 as ComposerHandle
                val changed = (o2 as Number).toInt()
                // When the masked change bits equal exactly 16 and the composer is skipping, the
                // renderer is not called and the group is skipped.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SliderThumbRenderer.instance.drawThumb(buttonColors, null, buttonState, enabled, 0L, composer, 196614, 18)
                }
                return Unit
            }
            1 -> {
                o as SliderThumbState
                val composer = o1 as ComposerHandle
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SliderThumbRenderer.instance.drawThumb(buttonColors, null, buttonState, enabled, 0L, composer, 196614, 18)
                }
                return Unit
            }
            else -> {
                o as SliderThumbState
                val composer = o1 as ComposerHandle
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SliderThumbRenderer.instance.drawThumb(buttonColors, null, buttonState, enabled, 0L, composer, 196608, 18)
                }
                return Unit
            }
        }
    }
}
