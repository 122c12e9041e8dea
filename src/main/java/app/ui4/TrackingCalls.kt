package app.ui4

import app.di.TrackingRepository
import com.branerix.mobile.model.domain.TrackingEventName

/**
 * trackEvent with a numbered builder: the builder is applied to the event before it is sent.
 */
fun TrackingRepository.trackEvent(eventName: TrackingEventName, builder: (Any?) -> Any?) {
    trackEvent(eventName) { builder(this) }
}
