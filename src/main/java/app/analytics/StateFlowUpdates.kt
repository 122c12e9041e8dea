package app.analytics

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets the flow to [value]: always when [expected] is null, else only while it holds [expected]
 * (compare and set). Returns whether it was set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }
