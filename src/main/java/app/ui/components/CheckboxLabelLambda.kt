/*
 * Holds the arguments of a labeled checkbox call and replays them into
 * LabeledCheckboxes.labeledCheckbox when invoked with a composer as the first argument. The second
 * argument is ignored, and the call returns Unit.
 */
package app.ui.components

import checkboxes.LabeledCheckboxes
import interaction.InteractionState
import runtime.ComposeContext
import runtime.ComposeRuntime
import ui.UiModifier
import uimodel.DisplayText

class CheckboxLabelLambda(
    @JvmField val checked: Boolean,
    onCheckedChange: CheckedChangeHandler?,
    @JvmField val flags: Int,
    @JvmField val label: DisplayText?,
    @JvmField val modifier: UiModifier?,
    @JvmField val cornerRadius: Float,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val colors: CheckboxPalette?,
    @JvmField val interactionSource: InteractionState?,
    @JvmField val changed: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Kept as a Function1, but invoke casts it back to CheckedChangeHandler, which is the only
     * type the constructor accepts.
     */
    @JvmField
    val onCheckedChange: Function1<*, *>? = onCheckedChange

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        // Bit 1 is forced on in the captured flags before updateChangedFlags rewrites them for
        // this call.
        val combinedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        val stateRes = interactionSource
        LabeledCheckboxes.labeledCheckbox(
            checked, onCheckedChange as CheckedChangeHandler?, flags, label, modifier, cornerRadius,
            enabled, readOnly, colors, stateRes, composer, combinedFlags
        )
        return Unit
    }
}
