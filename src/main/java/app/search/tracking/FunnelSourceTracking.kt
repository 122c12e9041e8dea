package app.search.tracking

import app.di.NavigationEvent
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingFunnelStep

/** Gives the event the funnel it was sent from, as its tracking context. */
fun NavigationEvent.setFunnelSource(source: TrackingFunnelStep.FunnelSource) {
    tracking = TrackingContext(source.funnelPrefix())
}
