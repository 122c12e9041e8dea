package dc

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Updates the state flow: with [expected] null the value is set unconditionally, otherwise only
 * when the current value equals [expected]. Returns whether the value was set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.m(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }
