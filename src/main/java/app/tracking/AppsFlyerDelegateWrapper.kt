package app.tracking

import app.analytics.AppsFlyerTracker
import com.appsflyer.attribution.AppsFlyerRequestListener
import logging.logVerbose

/**
 * Marks the tracker initialized once AppsFlyer has started; a failed start is only logged, so the
 * next emission tries again.
 */
internal class AppsFlyerDelegateWrapper(private val tracker: AppsFlyerTracker) : AppsFlyerRequestListener {
    override fun onSuccess() {
        tracker.initialized = true
    }

    override fun onError(code: Int, errorDescription: String) {
        logVerbose("AppsFlyer initialization error: $errorDescription")
    }
}
