/*
 * Captures every argument of an alert dialog call and replays them into AlertDialogs.alertDialog
 * when invoked with a composer as the first argument. The second argument is ignored, and the call
 * returns Unit.
 */
package app.ui.components

import blocks.ComposableBlock
import dialogstyle.DialogTextStyle
import graphics.OutlineShape
import runtime.ComposeContext
import runtime.ComposeRuntime
import ui.UiModifier

class AlertDialogLambda(
    @JvmField val onDismissRequest: Function0<*>?,
    confirmButton: ComposableBlock?,
    @JvmField val modifier: UiModifier?,
    @JvmField val dismissButton: Function2<*, *, *>?,
    @JvmField val title: Function2<*, *, *>?,
    @JvmField val text: Function2<*, *, *>?,
    @JvmField val shape: OutlineShape?,
    @JvmField val containerColor: Long,
    @JvmField val textStyle: DialogTextStyle?,
    @JvmField val changed: Int,
    @JvmField val changedStatus: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Stored under the wider Function2 type, but invoke casts it back to ComposableBlock; the
     * constructor accepts nothing else, so the cast holds.
     */
    @JvmField
    val confirmButton: Function2<*, *, *>? = confirmButton

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        // Bit 1 is forced on in the stored flags before updateChangedFlags rewrites them.
        // changedStatus passes through untouched.
        val updatedChanged = ComposeRuntime.updateChangedFlags(changed or 1)
        AlertDialogs.alertDialog(
            onDismissRequest, confirmButton as ComposableBlock?, modifier, dismissButton, title, text,
            shape, containerColor, textStyle, composer, updatedChanged, changedStatus
        )
        return Unit
    }
}
