package app.flow

import kotlinx.coroutines.flow.StateFlow

/**
 * [flow] without its setters, for handing a mutable state flow out as read-only.
 */
class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
