package app.di

/** The listing data source as the report screens name it. */
typealias SwipeDismissState = WatchModel
