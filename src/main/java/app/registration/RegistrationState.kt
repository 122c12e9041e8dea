package app.registration

/**
 * The registration screen's content: loading, the loaded opt-ins, a failed load, or a finished
 * registration.
 */
sealed interface RegistrationState

data object LoadingState : RegistrationState {
    override fun toString(): String = "Loading"
}
