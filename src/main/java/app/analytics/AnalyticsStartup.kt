package app.analytics

import analytics.AppInstanceIdCollector
import analytics.GoogleAnalyticsTracker
import analytics.LifecycleStartCollector
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Reports the Firebase app instance id once, and the session id each time the tracker's lifecycle
 * starts, as user properties; returns the tracker.
 */
fun onCreateForAnalytics(tracker: GoogleAnalyticsTracker): GoogleAnalyticsTracker {
    val scope = tracker.lifecycleOwner.lifecycleScope
    scope.launch { AppInstanceIdCollector(tracker).collect() }
    scope.launch { LifecycleStartCollector(tracker).collect() }
    return tracker
}
