/*
 * Holds the feed datasource and feed API and exposes two integer state flows from the datasource.
 * Each getter casts the datasource to FeedStore, so any other implementation throws
 * ClassCastException.
 */
package app.analytics

import app.api.UserFeedApi
import app.callbacks3.FeedDatasource
import app.di.FeedRepository
import app.persistence.FeedStore
import kotlinx.coroutines.flow.MutableStateFlow

class FeedViewModel(
    val feedDatasource: FeedDatasource,
    val feedApi: UserFeedApi
) : KoinComponentBase(), FeedRepository {
    val filteredFeed: MutableStateFlow<Int>
        get() {
            return (feedDatasource as FeedStore).accessCount
        }

    val feed: MutableStateFlow<Int>
        get() {
            return (feedDatasource as FeedStore).similarity
        }
}
