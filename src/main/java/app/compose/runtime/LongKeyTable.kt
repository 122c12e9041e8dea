package app.compose.runtime

/** A table of [size] entries, each a long key with its value at the same index. */
class LongKeyTable(val size: Int, val keys: LongArray, val values: Array<Any?>)
