package app.signin

/**
 * Outcome of the Google sign-in activity: SignInSuccess with the account or SignInFailure with the
 * status.
 */
sealed interface SignInResult
