/*
 * Logs a filter analytics event when invoked, with mode 0 selecting one configurator argument and
 * any other mode another.
 */
package app.search2

import analytics.TrackingConfigurator
import com.branerix.mobile.model.domain.AnalyticsEvent

class TrackingSetupAction(val analyticsHolder: AnalyticsHolder, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> analyticsHolder.trackingRepository.trackEvent(AnalyticsEvent.FILTER, TrackingConfigurator(15))
            else -> analyticsHolder.trackingRepository.trackEvent(AnalyticsEvent.FILTER, TrackingConfigurator(17))
        }
    }
}
