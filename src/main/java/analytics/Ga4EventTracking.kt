/*
 * Turns an event described by the backend into a tracking call on the repository, copying its
 * fields into the event's builder.
 */
package analytics

import app.di.TrackingRepository
import com.branerix.mobile.model.api.response.Ga4Event
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingType

/**
 * Tracks an event that the backend describes. A null event tracks nothing.
 */
fun TrackingRepository.trackEvent(event: Ga4Event?) {
    if (event == null) return
    trackEvent(TrackingEventName(event.eventName)) {
        tracking = TrackingContext(event.eventContext)
        // The event's type fills action and its method fills destination; a null one leaves that
        // property null.
        action = event.eventType?.let(::TrackingType)
        destination = event.eventMethod?.let(::TrackingMethod)
        requestId = event.pageGroup
    }
}
