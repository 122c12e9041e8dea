package app.galsaza

import app.di.TrackingRepository
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingType

/**
 * The tracking of the listing details screen: the app's tracking, plus the carousel, gallery and
 * reload events of the screen, each carrying the listing shown when one is.
 */
class ObdaLiaTracker(repository: TrackingRepository) : TrackingRepository by repository {

    /** The events that take their own builder lambda. */
    val analytics: TrackingRepository get() = this

    val reloadWatchAction = TrackedAction(TrackingEventName.interactButton, null, TrackingType.click)

    val refreshAction = TrackedAction(TrackingEventName.interactButton, null, TrackingType.click)

    val dealerWatchesAction = TrackedAction(TrackingEventName.interactCarousel, TrackingContext.dealerWatches, TrackingType.swipe)

    val similarWatchesAction = TrackedAction(TrackingEventName.interactCarousel, TrackingContext.similarWatches, TrackingType.swipe)

    val recommendedWatchesAction = TrackedAction(TrackingEventName.interactCarousel, TrackingContext.recommendedWatches, TrackingType.swipe)

    val fullscreenToggle = TrackedAction(TrackingEventName.interactCarousel, TrackingContext.detailImage, TrackingType.swipe)

    fun trackCarousel(watch: ObdaLia?, context: TrackingContext, type: TrackingType) {
        trackEvent(TrackingEventName.interactCarousel) {
            tracking = context
            action = type
            payload { obdaLia = watch }
        }
    }

    /** One event of the screen; [perform] sends it with the listing that [watch] gives. */
    inner class TrackedAction(
        private val eventName: TrackingEventName,
        private val context: TrackingContext?,
        private val type: TrackingType,
    ) {
        fun perform(watch: () -> ObdaLia?) {
            val details = watch()
            trackEvent(eventName) {
                tracking = context
                action = type
                payload { obdaLia = details }
            }
        }
    }
}
