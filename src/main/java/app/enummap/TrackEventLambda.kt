package app.enummap

import app.di.NavigationEvent
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

/**
 * One class serves several callbacks through selector. Values 0 to 3 set fields in place; any
 * other value marks the saved search's event as a success, as SearchTaskModificationViewModel.saveNew
 * does.
 */
class TrackEventLambda(val context: TrackingContext, private val selector: Int) :
    Function1<NavigationEvent, Any> {
    override fun invoke(event: NavigationEvent): Any {
        return when (selector) {
            0 -> {
                event.tracking = context
                event.action = TrackingType.click
                Unit
            }

            1 -> {
                event.tracking = context
                event.action = TrackingType.click
                Unit
            }

            // Selector 2 sets only tracking and leaves any existing action untouched.
            2 -> {
                event.tracking = context
                Unit
            }

            3 -> {
                event.tracking = context
                event.action = TrackingType.click
                Unit
            }

            else -> {
                event.tracking = context
                event.action = TrackingType.success
                Unit
            }
        }
    }
}
