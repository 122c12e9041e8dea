package app.analytics

import app.api.NormeVioEditApi
import app.api.ManufacturersApi
import app.callbacks3.SellerRepository
import app.callbacks3.LocationRepository
import app.repository.WatchCollectionEditRepository

/**
 * Declares no members of its own; it only holds these dependencies beside its supertypes.
 */
class WatchEditDependencies(
    val editApi: NormeVioEditApi,
    val catalogApi: ManufacturersApi,
    val manufacturerDatasource: SellerRepository,
    val normeVioFieldOptionsDatasource: LocationRepository,
) : ProfileStore(0), WatchCollectionEditRepository
