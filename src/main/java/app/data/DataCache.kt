package app.data

/**
 * Holds the last value handed to it under [key].
 */
class DataCache(val key: CacheKey, val type: CacheType) {
    var value: Any? = null
        private set

    /** Keeps [value] in place of the one held before. */
    operator fun invoke(value: Any?) {
        this.value = value
    }
}
