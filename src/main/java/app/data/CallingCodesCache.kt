package app.data

import app.callbacks3.ClockSource
import app.data.DataCache as D_2

/**
 * Each instance builds its own store, keyed by CacheKey.CallingCodes.
 */
class CallingCodesCache : CacheBase(1), ClockSource {
    // Backing store of the cached calling codes
    val store: D_2 = createCache(CacheKey.CallingCodes)

    init {
        val cacheType = CacheType.Default
    }
}
