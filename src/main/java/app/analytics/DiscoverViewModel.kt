package app.analytics

import app.api.HomeApi
import app.callbacks3.FeedReadyHintDatasource
import app.di.DiscoverRepository

/**
 * Both constructor dependencies are public properties, and BaseRepository receives 0.
 */
class DiscoverViewModel(
    val exploreApi: HomeApi,
    val discoverDatasource: FeedReadyHintDatasource
) : DiscoverRepository, BaseRepository(0)
