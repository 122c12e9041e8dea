package app.analytics

import app.api.HomeApi
import app.callbacks3.DiscoverDatasource
import app.di.DiscoverContract

/**
 * Both constructor dependencies are public properties, and BaseViewModel receives 0.
 */
class DiscoverViewModel(
    val exploreApi: HomeApi,
    val discoverDatasource: DiscoverDatasource
) : DiscoverContract, BaseViewModel(0)
