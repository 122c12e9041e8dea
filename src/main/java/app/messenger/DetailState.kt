package app.messenger

/**
 * The state of the messenger detail screen: loading, content or error.
 */
interface DetailState
