/*
 * Reports a swipe on one carousel through TrackingManager, with the fixed case index choosing
 * which carousel's tracking context is sent.
 */
package app.tracking

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

class TrackingAction(
    val owner: TrackingManager,
    val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Indices 0 to 4 each select their own context; any other value, negative ones included,
        // reports lastViewedWatches, and the type is always swipe.
        when (caseIndex) {
            0 -> owner.track(TrackingContext.securityPromisesCarousel, TrackingType.swipe)
            1 -> owner.track(TrackingContext.checkoutStatusBox, TrackingType.swipe)
            2 -> owner.track(TrackingContext.chronoFactsCarousel, TrackingType.swipe)
            3 -> owner.track(TrackingContext.popularManufacturers, TrackingType.swipe)
            4 -> owner.track(TrackingContext.popularModels, TrackingType.swipe)
            else -> owner.track(TrackingContext.lastViewedWatches, TrackingType.swipe)
        }
    }
}
