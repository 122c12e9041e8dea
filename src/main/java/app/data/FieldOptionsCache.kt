package app.data

import app.callbacks3.LocationRepository
import app.data.DataCache as D_2

/**
 * Each instance builds its own store, keyed by CacheKey.NormeVioFieldOptions.
 */
class FieldOptionsCache : CacheBase(1), LocationRepository {
    // Backing store of the cached watch collection field options
    val store: D_2 = createCache(CacheKey.NormeVioFieldOptions)

    init {
        val cacheType = CacheType.Default
    }
}
