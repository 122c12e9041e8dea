package app.config2

/** Whether the e-mail change was sent: not yet, or accepted. */
sealed interface ChangeEmailState {
    data object Idle : ChangeEmailState

    data object Success : ChangeEmailState
}
