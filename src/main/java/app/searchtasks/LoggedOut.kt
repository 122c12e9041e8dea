package app.searchtasks

/**
 * No user is signed in, so the saved searches list asks to log in.
 */
object LoggedOut : UiState()
