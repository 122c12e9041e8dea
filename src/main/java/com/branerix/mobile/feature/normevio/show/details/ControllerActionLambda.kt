package com.branerix.mobile.feature.normevio.show.details

import android.view.View
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * kind 0 is a click on the nav bar icon, 1 sets the nav bar title, and any other kind dismisses with a
 * ShowOffersAction.
 */
internal class ControllerActionLambda(private val controller: Controller, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> Controller.onNavIconClicked(controller, value as View)
            1 -> {
                controller.getNavBarDescriptor().title = value as String
                Unit
            }
            else -> {
                controller.dismiss(ShowOffersAction(value as SearchParameters))
                Unit
            }
        }
    }
}
