package app.ui.components

import app.prefs.UiCallback

/**
 * Whether submitting is enabled, and the action to run on submit
 */
class SubmitState(
    val enabled: Boolean,
    onSubmit: UiCallback
) {
    /**
     * Runs the UiCallback and drops what it returns.
     */
    val onSubmit: () -> Unit = { onSubmit() }
}
