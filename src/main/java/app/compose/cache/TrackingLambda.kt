package app.compose.cache

import app.di.NavigationEvent

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingType

class TrackingLambda(
    private val trackingType: TrackingType,
    private val kind: Int,
) : Function1<NavigationEvent, Any?> {
    /**
     * With kind 0, three fields are set on the event; any other kind fills the notepad's
     * carousel event. Both return Unit.
     */
    override fun invoke(navigationEvent: NavigationEvent): Any? {
        // kind 0 fills the login tracking event, other kinds the notepad's carousel event
        when (kind) {
            0 -> {
                navigationEvent.tracking = TrackingEventType.myChrono
                navigationEvent.action = this.trackingType
                navigationEvent.destination = TrackingMethod.myChrono
                return Unit
            }
            else -> {
                navigationEvent.tracking = TrackingContext.recommendedWatches
                navigationEvent.action = this.trackingType
                return Unit
            }
        }
    }
}
