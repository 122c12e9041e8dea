/*
 * Sends funnel tracking calls to the injected repository: two button interactions and one screen
 * view. Both button events use the name interactButton and the standard type, so the tracking
 * context is the only field that separates them.
 */
package app.tracking2

import app.di.TrackingRepository
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import tracking.trackScreen
import com.branerix.mobile.viewcontroller.BaseViewModel

class TrackingViewController(
    val trackingRepository: TrackingRepository
) : BaseViewModel() {

    /** The funnel's text search was chosen. */
    fun trackTextSearchClick() {
        trackingRepository.trackEvent(TrackingEventName.interactButton) {
            this.tracking = TrackingContext.useSearch
            this.action = TrackingType.standard
        }
    }

    /** The funnel's watch scanner was chosen. */
    fun trackLorsaNexClick() {
        trackingRepository.trackEvent(TrackingEventName.interactButton) {
            this.tracking = TrackingContext.lorsaNex
            this.action = TrackingType.standard
        }
    }

    /** The funnel's entry screen was shown. */
    fun trackScreenView() {
        // trackScreen is an extension imported from the tracking package, not a member of the
        // repository.
        trackingRepository.trackScreen(TrackingScreen.PS_OVERVIEW)
    }
}
