package app.feed.action

/**
 * Swipe through the seller's ratings.
 */
data object SwipeAction3 : FeedAction
