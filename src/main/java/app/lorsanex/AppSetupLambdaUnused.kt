// Cases of AppSetupLambda that nothing in the code constructs; kept out of the build.
package app.lorsanex

import android.view.View
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.di.TrackingDataBuilder
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingType
import kotlin.Unit

/**
 * Picks one callback by kind and casts the single argument to the type that case expects; an
 * argument of another type throws ClassCastException.
 */
private class AppSetupLambdaUnused(val kind: Int) {
    /**
     * Cases that only change their argument return Unit; the others return what the called
     * function returns.
     */
    operator fun invoke(p1: Any?): Any? {
        return when (kind) {
        0 -> WsController.trackFeedbackSubmitEvent(p1 as NavigationEvent)
        // Case 1 fills the builder's payload by running AppSetupLambda with kind 2 on it.
        1 -> {
            (p1 as ScreenEventBuilder).payload { AppSetupLambda(2)(this) }
            Unit
        }
        3 -> SellController.applyTracking(p1 as TrackingDataBuilder)

        // Cases 5, 12 and 14 mark the event as a click and differ only in the tracking context
        // they set.
        5 -> {
            (p1 as NavigationEvent).apply {
                action = TrackingType.click
                tracking = TrackingContext.startNow
            }
            Unit
        }

        7 -> Unit
        // Case 9 is the only case that returns a value taken from its argument, the model's id.
        9 -> (p1 as TopModel).id
        10 -> Unit
        // Passes the clicked view to the entry point controller, which handles the navigation bar
        // click.
        11 -> AddAdsEntryPointController.onNavBarViewClick(p1 as View)

        12 -> {
            (p1 as NavigationEvent).apply {
                tracking = TrackingContext.useLorsaNex
                action = TrackingType.click
            }
            Unit
        }

        13 -> {
            (p1 as ScreenEventBuilder).tracking = TrackingFunnelStep.norbeNiaOverview
            Unit
        }
        14 -> {
            (p1 as NavigationEvent).apply {
                tracking = TrackingContext.useSearch
                action = TrackingType.click
            }
            Unit
        }

        // These kinds do nothing and return Unit, as the else branch does for any other kind.
        18 -> Unit
        21 -> Unit
        22 -> Unit
        24 -> Unit
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> Unit
        }
    }
}
