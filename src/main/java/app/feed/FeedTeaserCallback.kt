package app.feed

/** Opens the feed from its teaser. */
typealias FeedTeaserCallback = () -> Any?
