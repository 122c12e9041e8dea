package app.auth

/** Asks the user to log in. */
typealias LoginCallback = () -> Any?
