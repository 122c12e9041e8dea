/*
 * Records the session id each time the tracker's lifecycle reaches STARTED.
 */
package analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleStartCollector(
    private val owner: GoogleAnalyticsTracker
) {

    /**
     * Suspends until the lifecycle is destroyed.
     */
    suspend fun collect() = owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        SessionIdCollector(owner).collect()
    }
}
