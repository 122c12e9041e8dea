package app.callbacks3

/**
 * Whether the hint that the feed is ready is still to be shown.
 */
interface FeedReadyHintDatasource
