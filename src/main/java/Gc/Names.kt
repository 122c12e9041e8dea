package Gc

/** The holder of the path factories. */
val okio.Path.Companion.d: okio.Path.Companion
    get() = this
