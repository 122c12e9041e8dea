package app.sync.actions

import app.ui.components.CustomItemFormState

data class UpdateEvent(
    val state: CustomItemFormState
): FormEvent {
    /**
     * Printed name drops the Event suffix; equality still compares the form state.
     */
    override fun toString(): String = "Update(state=$state)"
}
