package app.analytics

import app.api.HomeApi
import app.callbacks3.DiscoverDatasource
import app.di.DiscoverContract

/**
 * Both constructor dependencies are public properties, and BaseRepository receives 0.
 */
class DiscoverViewModel(
    val exploreApi: HomeApi,
    val discoverDatasource: DiscoverDatasource
) : DiscoverContract, BaseRepository(0)
