package runtime

typealias Composer = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias Applier<N> = androidx.compose.runtime.Applier<N>
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>

/** The changed flags that a restarted composable passes on, as the Compose runtime computes them. */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

/** The updater that a layout node's modifier content is applied through. */
typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<Any>
