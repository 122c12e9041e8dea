package app.common

import app.session.SessionInvalidationInterceptor

/**
 * A callback without arguments on [owner]; [kind] selects the call site it was created for.
 */
class IndexedCallback(
    val owner: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The session wait has ended: the interceptor drops its holder, so that a later failure
            // starts a new wait.
            20 -> (owner as SessionInvalidationInterceptor).sessionState.value = null
        }
    }
}
