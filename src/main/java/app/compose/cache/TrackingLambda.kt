package app.compose.cache

import app.di.NavigationEvent

import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingType

class TrackingLambda(
    private val trackingType: TrackingType,
    private val kind: Int,
) : Function1<NavigationEvent, Any?> {
    /**
     * With kind 0, three fields are set on the event and Unit is returned. Any other kind returns
     * whatever NotepadViewModel.track returns.
     */
    override fun invoke(navigationEvent: NavigationEvent): Any? {
        // kind 0 fills the login tracking event, other kinds delegate to the notepad tracking
        when (kind) {
            0 -> {
                navigationEvent.tracking = TrackingEventType.myChrono
                navigationEvent.action = this.trackingType
                navigationEvent.destination = TrackingMethod.myChrono
                return Unit
            }
            else -> {
                return NotepadViewModel.track(
                    trackingType = this.trackingType,
                    navigationEvent = navigationEvent,
                )
            }
        }
    }
}
