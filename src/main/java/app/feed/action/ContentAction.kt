package app.feed.action

/**
 * The taps that open one of the listing's sub pages: its description, its details and its
 * security information.
 */
sealed interface ContentAction : FeedActionRoot
