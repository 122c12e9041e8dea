/*
 * Handles responses rejected for an invalid session. When a response's invalid-user-session header
 * equals 1, authenticate blocks the calling thread until a shared SessionJobHolder's deferred
 * completes. The first such response creates the holder, stores it in sessionState and launches a
 * coroutine awaiting it; later responses reuse the stored holder. A true result retries the
 * original request unchanged, while false or a missing header returns null.
 */
package app.session

import androidx.lifecycle.a0_2
import app.analytics.KoinComponentBase
import app.analytics.RetryFlowCollector
import app.callbacks3.SelectionListener
import app.common.IndexedCallback
import okhttp3.Request
import okhttp3.Route
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionInvalidationInterceptor : KoinComponentBase(1), SelectionListener {
    companion object {
        const val INVALID_SESSION_CODE = "invalid-user-session"
        const val INVALID_SESSION_VALUE = "1"
    }

    val sessionState = MutableStateFlow<SessionJobHolder?>(null)

    val sessionStateCollector = RetryFlowCollector(sessionState, 12)

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        if (response.header(INVALID_SESSION_CODE) == INVALID_SESSION_VALUE) {
            // Reusing the stored holder makes concurrent rejected requests wait on one result
            // rather than each starting its own.
            val holder = sessionState.value ?: SessionJobHolder(IndexedCallback(this, 20)).also { newHolder ->
                sessionState.value = newHolder
                a0_2.h(scopeOwner).launch {
                    SessionJobAwaiter(newHolder).await()
                }
            }

            // runBlocking holds the current thread until the deferred is completed elsewhere; if
            // it is cancelled instead, await throws and the exception leaves authenticate.
            val success = runBlocking(EmptyCoroutineContext) {
                SessionJobAwaiter(holder).await()
            }

            return if (success) response.request else null
        } else {
            return null
        }
    }
}
