package app.data

import app.callbacks3.CatalogRepository
import app.data.DataCache as D_2

/**
 * Each instance builds its own store, keyed by CacheKey.CatalogManufacturers.
 */
class CatalogManufacturersCache : CacheBase(1), CatalogRepository {
    // Backing store of the cached catalog manufacturers
    val store: D_2 = createCache(CacheKey.CatalogManufacturers)

    init {
        val cacheType = CacheType.Default
    }
}
