package app.lanlaza

/** An entry of the feed list, under the name the feed grid's span lambda casts to. */
typealias FeedItem = FeedListItem
