/*
 * Kind 0 casts the manager to FocusOwner, which throws for any other manager, and calls
 * moveFocus(1); any other kind clears focus.
 */
package app.ui.components

import focus.FocusManager
import focus.FocusOwner

class FocusClearLambda(
    private val focusManager: FocusManager,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> (focusManager as FocusOwner).moveFocus(1)
            else -> FocusManager.clearFocus(focusManager)
        }
    }
}
