/*
 * Writes the analytics session id, as a string, to the "ga_session_id" user property; failures
 * other than cancellation are dropped.
 */
package analytics

import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

internal class SessionIdCollector(
    private val analyticsHolder: GoogleAnalyticsTracker
) {

    suspend fun collect() {
        runCatching {
            val sessionIdTask = analyticsHolder.analytics.sessionId
            // Throws if the Task fails, which skips the property write.
            val sessionId = sessionIdTask.await()
            analyticsHolder.analytics.setUserProperty("ga_session_id", sessionId.toString())
        }.onFailure {
            // Only cancellation is passed on; other failures are ignored
            if (it is CancellationException) throw it
        }
    }
}
