/*
 * Bundles the edit API, manufacturer catalog API and two datasources as public properties on a
 * BaseRepository(0) base that also implements ProfileStore.
 */
package app.analytics

import app.api.NormeVioEditApi
import app.api.ManufacturersApi
import app.callbacks3.SellerRepository
import app.callbacks3.LocationRepository
import app.di.ProfileStore

class WatchEditDependencies(
    val editApi: NormeVioEditApi,
    val catalogApi: ManufacturersApi,
    val manufacturerDatasource: SellerRepository,
    val normeVioFieldOptionsDatasource: LocationRepository,
) : BaseRepository(0), ProfileStore
