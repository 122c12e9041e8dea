/*
 * Aliases Compose's MutableState and adds plain getter and setter functions.
 */
package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun <T> MutableState<T>.getValue(): T = value
