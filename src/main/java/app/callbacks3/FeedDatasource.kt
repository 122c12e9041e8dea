package app.callbacks3

/**
 * The stored feed settings: similarity, hint and rating flags, access count and article format.
 */
interface FeedDatasource
