/*
 * Tracking block whose receiver type depends on mode: 0 expects a screen-view builder, 2 to 5 a
 * payload builder, and any other mode an event builder.
 */
package app.search2

import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingType
import repository.EventBuilder
import app.di.PayloadBuilder
import repository.ScreenViewBuilder

class TrackingPayloadAction(val listing: SearchResponse, val mode: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> (receiver as ScreenViewBuilder).payload(TrackingPayloadAction(listing, 3))
            2, 3, 4, 5 -> (receiver as PayloadBuilder).searchResponse = listing
            else -> {
                val event = receiver as EventBuilder
                event.eventName = TrackingEventName.SEARCH_FEEDBACK_SUBMITTED
                event.action = TrackingType.click
                // The nested stages use modes 3 and 4, which only attach the search response; a
                // receiver that does not match the mode fails with ClassCastException.
                event.payload(TrackingPayloadAction(listing, 4))
            }
        }
    }
}
