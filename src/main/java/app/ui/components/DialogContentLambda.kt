/*
 * Captures the arguments for SectionHeader or labeledInfoRow, which take the same parameter list,
 * and calls one of them with the composer given as the first argument.
 */
package app.ui.components

import app.defaults.EstimatedWorthSections
import app.calvonor.UiComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable content lambda with a title, a text, an action and a flag:
 *
 *   kind=0 → UiComponentsKt.SectionHeader
 *   kind=1 → EstimatedWorthSections.labeledInfoRow
 */
class DialogContentLambda private constructor(
    val kind: Int,
    val titleText: String,
    val text: String,
    val onConfirm: () -> Unit,
    val dismissible: Boolean,
    val changed: Int,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * The two public constructors share parameter types and differ only in whether dismissible
     * comes before onConfirm. That order alone sets kind: (…, true, action, …) builds kind 0 and
     * (…, action, true, …) builds kind 1.
     */
    constructor(
        titleText: String,
        text: String,
        dismissible: Boolean,
        onConfirm: () -> Unit,
        changed: Int,
        changedFlags: Int,
    ) : this(0, titleText, text, onConfirm, dismissible, changed, changedFlags)

    constructor(
        titleText: String,
        text: String,
        onConfirm: () -> Unit,
        dismissible: Boolean,
        changed: Int,
        changedFlags: Int,
    ) : this(1, titleText, text, onConfirm, dismissible, changed, changedFlags)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // Only changed gets the low bit set; changedFlags is passed through as is. The
                // composer sits between onConfirm and dismissible in the argument list.
                val updatedChanged = updateChangedFlags(changed or 1)
                UiComponentsKt.SectionHeader(updatedChanged, changedFlags, titleText, text, onConfirm, composer, dismissible)
            }
            else -> {
                val updatedChanged = updateChangedFlags(changed or 1)
                EstimatedWorthSections.labeledInfoRow(updatedChanged, changedFlags, titleText, text, onConfirm, composer, dismissible)
            }
        }
        return Unit
    }
}
