/*
 * Routes one callback by kind: kind 0 hands the argument, cast to View, to the overview
 * controller's static click handler and returns its result, while any other kind pushes a details
 * screen for a position.
 */
package app.consent.initial

import android.view.View
import com.branerix.mobile.feature.consent.initial.ConsentConfigDetailsController
import com.branerix.mobile.feature.consent.initial.ConsentConfigOverviewController

class ConfigOverviewCallback(
    @JvmField val consentConfigOverviewController: ConsentConfigOverviewController,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> return ConsentConfigOverviewController.handleClick(consentConfigOverviewController, arg as View)
            else -> {
                // Throws ClassCastException unless the argument is an Int.
                val position = arg as Int
                consentConfigOverviewController.navigationPush(ConsentConfigDetailsController(position), true)
                return Unit
            }
        }
    }
}
