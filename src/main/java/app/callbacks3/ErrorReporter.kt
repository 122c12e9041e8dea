package app.callbacks3

/**
 * The feature toggles that the backend switches on for this app.
 */
interface ErrorReporter
