/*
 * Action carrying a new FormState value to apply.
 */
package app.watch.action

import app.ui.components.FormState

data class Update(
    val state: FormState,
) : Action
