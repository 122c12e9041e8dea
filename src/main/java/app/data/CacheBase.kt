/*
 * Base for the cache classes; createCache builds a DataCache for the given key with the Stored
 * cache type.
 */
package app.data

import app.analytics.KoinComponentBase
import app.data.DataCache as D_2

abstract class CacheBase(i: Int) : KoinComponentBase(i) {
    companion object {
        fun createCache(key: CacheKey): D_2 {
            val cacheType = CacheType.Default
            return D_2(key, CacheType.Stored)
        }
    }
}
