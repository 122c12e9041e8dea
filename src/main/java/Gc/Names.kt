package Gc

/** A file system path of the I/O library that the image loader's caches use. */
typealias x_2 = okio.Path

/** The holder of the path factories. */
val okio.Path.Companion.d: okio.Path.Companion
    get() = this
