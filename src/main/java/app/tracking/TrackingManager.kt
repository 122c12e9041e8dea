/*
 * Sends carousel interaction events to analytics by wrapping the tracking context and type in a
 * DispatchLambda that is applied inside the tracker's event block.
 */
package app.tracking

import app.analytics.AnalyticsTracker
import app.di.TrackingRepository
import app.imageloader.RunOnceGuard
import app.pointer.lambda.DispatchLambda
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingType

class TrackingManager(val trackingRepository: TrackingRepository) {

    val impressions = RunOnceGuard()
    val clicks = RunOnceGuard()
    val searches = RunOnceGuard()
    val views = RunOnceGuard()
    val purchases = RunOnceGuard()
    val errors = RunOnceGuard()

    /**
     * Every call uses the interactCarousel event name, whatever the context. The repository must
     * be an AnalyticsTracker, or the cast throws ClassCastException. The block builds a
     * DispatchLambda from trackingContext, 29 and trackingType and applies it to the block's
     * receiver.
     */
    fun track(trackingContext: TrackingContext, trackingType: TrackingType) {
        (trackingRepository as AnalyticsTracker).trackEvent(TrackingEventName.interactCarousel) { DispatchLambda(trackingContext, 29, trackingType)(this) }
    }
}
