package app.flow

import app.api.SuspendCallWrapper

/**
 * A suspending retry. The result may be the coroutine-suspended marker when seen from Java.
 */
interface RetryPolicy {
    suspend fun retry(block: SuspendCallWrapper): Any?
}
