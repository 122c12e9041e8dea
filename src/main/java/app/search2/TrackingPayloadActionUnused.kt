// Cases of TrackingPayloadAction that nothing in the code constructs; kept out of the build.
package app.search2

import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingType
import repository.EventBuilder

private class TrackingPayloadActionUnused(val kind: Int) {
    fun invoke(receiver: Any?) {
        when (kind) {
            1 -> {
                val event = receiver as EventBuilder
                event.eventName = TrackingEventName.SEARCH_FEEDBACK_OPENED
                event.action = TrackingType.click
                event.payload(TrackingPayloadAction(listing, 5))
            }
        }
    }
}
