package app.feed.action

/**
 * Pull to refresh on the details screen.
 */
data object Refresh : ProductAction
