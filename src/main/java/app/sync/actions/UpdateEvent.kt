/*
 * Event wrapping a new form state, printed as Update(state=...).
 */
package app.sync.actions

import app.ui.components.FormState

data class UpdateEvent(
    val state: FormState
): FormEvent {
    override fun toString(): String = "Update(state=$state)"
}
