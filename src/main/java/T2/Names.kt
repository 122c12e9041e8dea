package T2

/** The builder of an image loader's memory cache. */
typealias a_2 = coil.memory.MemoryCache.Builder
