package app.signin

/**
 * The sign-in activity returned no account: the user left it, or it failed without a status.
 */
data object SignInCancelled : SignInResult
