package app.feed.action

/**
 * Asks the details screen to load its watch.
 */
data object LoadData : FeedActionRoot
