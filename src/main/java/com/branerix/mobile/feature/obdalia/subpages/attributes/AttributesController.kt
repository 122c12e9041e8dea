/*
 * Shows the attribute tab for one ObdaLia item. The title is set at construction. Each attach
 * tracks the screen with the item as payload and resets the navigation bar. The Compose screen
 * receives the details and the deeplink callback unchanged.
 */
package com.branerix.mobile.feature.obdalia.subpages.attributes

import android.content.Context
import android.view.ViewGroup

import com.branerix.mobile.NavigationBarState
import com.branerix.mobile.RootController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewController

import app.analytics.AnalyticsTracker

class AttributesController(
    val details: ObdaLia,
    val onDeeplinkClick: (SearchParameters, TrackingContext?) -> Unit,
) : ViewController() {

    init {
        title = translations.translate("detail-page.tabs.details")
    }

    override fun attachedView() {
        super.attachedView()
        (trackingRepository as AnalyticsTracker).trackScreen(TrackingScreen.WATCH_ATTRIBUTES) {
            payload {
                obdaLia = this@AttributesController.details
            }
        }
        RootController.onNavigationBarChange(NavigationBarState.Normal)
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context) {
        AttributesScreen(
            details,
            onDeeplinkClick
        )
    }
}
