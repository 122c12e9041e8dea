/*
 * Runs a callback together with an optional dismiss on a DismissableState, in an order chosen by
 * kind: kinds 0 and 1 dismiss first, and any other kind calls back first.
 */
package app.ui.components

import app.ui.platform.DismissableState

class DismissAction(
    private val state: DismissableState?,
    private val callback: () -> Unit,
    private val kind: Int
) : Function0<Unit> {
    @Override
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val dismiss = state?.dismiss()
                this.callback.invoke()
            }
            1 -> {
                val dismiss = state?.dismiss()
                this.callback.invoke()
            }
            else -> {
                this.callback.invoke()
                val dismiss = state?.dismiss()
            }
        }
    }

    /**
     * This constructor fixes kind 2, so the callback runs before the dismiss. A null state skips
     * the dismiss in every kind.
     */
    constructor(callback: () -> Unit, state: DismissableState?) : this(state, callback, 2)
}
