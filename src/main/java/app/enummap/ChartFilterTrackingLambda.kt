/*
 * Callback that fills a NavigationEvent with click tracking taken from one ChartFilter.
 */
package app.enummap

import app.di.NavigationEvent
import app.model.shared.ChartFilter
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

class ChartFilterTrackingLambda(private val chartFilter: ChartFilter, private val selector: Int = 0) :
    Function1<NavigationEvent, Unit> {
    override fun invoke(event: NavigationEvent) {
        // Both branches give the same result: action becomes click, and tracking wraps
        // chartFilter.trackingContext, or is null when that context is null. They differ only in
        // the order of the two assignments, so selector has no effect on the outcome.
        when (selector) {
            0 -> {
                val trackingContext = chartFilter.trackingContext
                event.tracking = if (trackingContext != null) TrackingContext(trackingContext) else null
                event.action = TrackingType.click
            }

            else -> {
                event.action = TrackingType.click
                val trackingContext2 = chartFilter.trackingContext
                event.tracking = if (trackingContext2 != null) TrackingContext(trackingContext2) else null
            }
        }
    }
}
