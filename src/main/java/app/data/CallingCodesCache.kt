/*
 * Keeps the calling codes in a DataCache keyed by CallingCodes. The property reads by casting the
 * stored value to a list, and writes by invoking the store.
 */
package app.data

import app.callbacks3.ClockSource
import app.model.shared.CallingCode
import app.data.DataCache as D_2

class CallingCodesCache : CacheBase(1), ClockSource {
    // Backing store of the cached calling codes
    val store: D_2 = createCache(CacheKey.CallingCodes)

    init {
        val cacheType = CacheType.Default
    }

    @Suppress("UNCHECKED_CAST")
    override var callingCodes: List<CallingCode>?
        get() = store.value as List<CallingCode>?
        set(value) {
            store(value)
        }
}
