package com.branerix.mobile.feature.obdalia.subpages.attributes

import android.content.Context
import android.view.ViewGroup

import com.branerix.mobile.DefaultNavigationBar
import com.branerix.mobile.RootController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.DeeplinkSource
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewController

import app.analytics.AnalyticsTracker

import deeplink.Deeplink

class AttributesController(
    val details: ObdaLia,
    val onDeeplinkClick: (Deeplink, DeeplinkSource) -> Unit,
) : ViewController() {

    init {
        title = translations.get("detail-page.tabs.details")
    }

    /**
     * A screen view with the full details is tracked on every attach, and the navigation bar is
     * reset to the default each time.
     */
    override fun attachedView() {
        super.attachedView()
        (trackingRepository as AnalyticsTracker).trackScreen(TrackingScreen.ObdaLiaAttributes) {
            payload {
                obdaLia = this@AttributesController.details
            }
        }
        RootController.onNavigationBarChange(DefaultNavigationBar)
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context) {
        AttributesScreen(
            details,
            onDeeplinkClick
        )
    }
}
