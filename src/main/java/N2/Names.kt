package N2

/** The builder of an image loader's disk cache. */
typealias a_2 = coil.disk.DiskCache.Builder
