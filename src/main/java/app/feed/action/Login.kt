package app.feed.action

/**
 * Tap on the login button shown instead of adding the watch to the collection.
 */
data object Login : NormeVioAction
