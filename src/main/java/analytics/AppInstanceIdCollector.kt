/*
 * Copies the analytics app instance id into the "instance_id" user property in one suspend call,
 * dropping any failure except cancellation.
 */
package analytics

import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

internal class AppInstanceIdCollector(
    private val analyticsHolder: GoogleAnalyticsTracker
) {

    suspend fun collect() {
        runCatching {
            val appInstanceIdTask = analyticsHolder.analytics.appInstanceId
            // Suspends until the Task completes; a failed Task throws, skipping setUserProperty.
            val appInstanceId = appInstanceIdTask.await()
            analyticsHolder.analytics.setUserProperty(
                "instance_id",
                appInstanceId
            )
        }.onFailure {
            // Only cancellation is passed on; other failures are ignored
            if (it is CancellationException) throw it
        }
    }
}
