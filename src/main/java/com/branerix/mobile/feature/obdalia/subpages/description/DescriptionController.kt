/*
 * Shows an ObdaLia's description tab in Compose; each attach records a description screen view
 * carrying the ObdaLia and resets the navigation bar to normal.
 */
package com.branerix.mobile.feature.obdalia.subpages.description

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.NavigationBarState
import com.branerix.mobile.RootController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewController

/**
 * Controller for the description tab/subpage
 */
class DescriptionController(
    val details: ObdaLia,
) : ViewController() {

    init {
        title = translations.translate("details.descriptionLabel")
    }

    override fun attachedView() {
        super.attachedView()
        // Each call of attachedView sends one tracking event.
        trackingRepository.trackScreen(TrackingScreen.WATCH_DESCRIPTION) {
            payload {
                // Qualified so it reads the controller's details, not a property of the payload
                // receiver.
                obdaLia = this@DescriptionController.details
            }
        }
        RootController.onNavigationBarChange(NavigationBarState.Normal)
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context) {
        WatchDescriptionView(details)
    }
}
