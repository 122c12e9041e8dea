/*
 * Re-enters the `PickerStateRenderer` with the stored state, modifier and flags: mode 0 calls
 * `primaryContent`, and every other mode calls `secondaryContent`. Both branches set bit 1 of
 * `changed` before passing it through `updateChangedFlags`.
 */
package datepicker

import kotlin.jvm.functions.Function2
import runtime.Composer
import runtime.ComposerKt
import ui.Modifier

class StateContentWrapper(
    val presenter: PickerStateRenderer,
    val state: PickerState,
    val modifier: Modifier,
    val changed: Int,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        when (mode) {
            0 -> {
                presenter.primaryContent(state, modifier, composer, ComposerKt.updateChangedFlags(changed or 1))
                return Unit
            }

            else -> {
                presenter.secondaryContent(state, modifier, composer, ComposerKt.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }
}
