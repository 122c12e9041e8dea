package app.session

/**
 * What the Sell tab shows for the session: nothing yet, the offers and sales of a signed-in user,
 * or the login prompt.
 */
sealed interface SessionUiState {
    data object Hidden : SessionUiState
    data object LoggedIn : SessionUiState
    data object LoggedOut : SessionUiState

    companion object {
        /** Nothing is shown until the controller has read the session. */
        val initial: SessionUiState = Hidden
    }
}
