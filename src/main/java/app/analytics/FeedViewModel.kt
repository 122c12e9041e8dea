package app.analytics

import app.api.UserFeedApi
import app.callbacks3.FeedDatasource
import app.di.FeedRepository
import app.persistence.FeedStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each read casts feedDatasource to FeedStore, so a datasource of another type fails on first
 * access, not at construction.
 */
class FeedViewModel(
    private val feedDatasource: FeedDatasource,
    val feedApi: UserFeedApi
) : KoinComponentBase(), FeedRepository {
    val filteredFeed: MutableStateFlow<*>
        get() {
            return (feedDatasource as FeedStore).filteredFeed
        }

    val feed: MutableStateFlow<*>
        get() {
            return (feedDatasource as FeedStore).feed
        }
}
