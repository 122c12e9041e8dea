package app.api

/**
 * Runs block with api as its receiver and returns the result unchanged. Nothing is caught here, so
 * exceptions reach the caller.
 */
internal suspend fun suspendCallWrapper(
    block: suspend ApiService.() -> Any?,
    api: ApiService,
): Any? {
    return block(api)
}

/** A call that a retry policy runs again until it gives a final result. */
typealias SuspendCallWrapper = suspend () -> Any?
