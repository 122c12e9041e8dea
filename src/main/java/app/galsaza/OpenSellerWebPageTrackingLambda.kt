package app.galsaza

import app.di.NavigationEvent
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

/** Fills the event of opening the seller's page from the listing [details]. */
class OpenSellerWebPageTrackingLambda(private val details: ObdaLia) : Function1<NavigationEvent, Unit> {
    override fun invoke(event: NavigationEvent) {
        event.tracking = TrackingContext.moreDealerInfo
        event.action = TrackingType.click
        event.payload { obdaLia = details }
    }
}
