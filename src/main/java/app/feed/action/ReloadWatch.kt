package app.feed.action

/**
 * Asks the details screen to load the shown watch again.
 */
data object ReloadWatch : FeedActionRoot
