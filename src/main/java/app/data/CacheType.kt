package app.data

/**
 * How a cache keeps its value.
 */
enum class CacheType {
    Default,
    Stored,
}
