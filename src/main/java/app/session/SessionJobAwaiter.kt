/*
 * Suspends until the holder's deferred completes and returns its Boolean result.
 */
package app.session

class SessionJobAwaiter(val holder: SessionJobHolder) {
    suspend fun await(): Boolean = holder.job.await()
}
