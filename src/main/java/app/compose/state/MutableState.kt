package app.compose.state

/** Compose's mutable state, under the name that the compiled screens use. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
