package app.quavador

import app.di.NavigationEvent
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

/** Fills the event of opening the dealer's ratings. */
class MoreRatingsTrackingLambda : Function1<NavigationEvent, Unit> {
    override fun invoke(event: NavigationEvent) {
        event.tracking = TrackingContext.dealerReviews
        event.action = TrackingType.click
    }
}

/** Fills the event of going to the watch in the user's collection. */
class TrackWatchInCollectionDataLambda : Function1<NavigationEvent, Unit> {
    override fun invoke(event: NavigationEvent) {
        event.tracking = TrackingContext.viewInCollection
        event.action = TrackingType.click
    }
}

/** Fills the event of adding to the collection while logged out. */
class AddToNormeVioWhenLoggedOutLambda : Function1<NavigationEvent, Unit> {
    override fun invoke(event: NavigationEvent) {
        event.tracking = TrackingContext.addToCollection
        event.action = TrackingType.click
    }
}

/** Fills the event of logging in from the add-to-collection button. */
class LoginFromAddToNormeVioButtonLambda : Function1<NavigationEvent, Unit> {
    override fun invoke(event: NavigationEvent) {
        event.tracking = TrackingContext.loginNow
        event.action = TrackingType.click
    }
}
