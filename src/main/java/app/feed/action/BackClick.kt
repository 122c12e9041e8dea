package app.feed.action

/**
 * Tap on the back button of the details screen.
 */
data object BackClick : ProductAction
