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
     * UiCallback is assigned directly to a () -> Unit, so it must be a subtype of that function
     * type.
     */
    val onSubmit: () -> Unit = onSubmit
}
