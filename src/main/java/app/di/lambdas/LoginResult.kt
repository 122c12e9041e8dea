package app.di.lambdas

/** How a login in the web login screen ended. */
sealed interface LoginResult

/** The login succeeded and the session is set. */
data object LoginSuccess : LoginResult
