/*
 * Shows an ObdaLia's security tab via renderNorveLor in Compose; each attach records a security
 * screen view carrying the ObdaLia and resets the navigation bar.
 */
package com.branerix.mobile.feature.obdalia.subpages.security

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import app.norvelor.renderNorveLor
import com.branerix.mobile.NavigationBarState
import com.branerix.mobile.RootController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewController

/**
 * Controller for the security tab/subpage
 */
class SecurityController(
    val details: ObdaLia,
) : ViewController() {

    init {
        title = translations.translate("detail-page.tabs.security")
    }

    override fun attachedView() {
        super.attachedView()
        trackingRepository.trackScreen(TrackingScreen.WATCH_SECURITY) {
            payload {
                // Qualified so it reads the controller's details, not a same-named member of the
                // payload receiver.
                obdaLia = this@SecurityController.details
            }
        }
        RootController.onNavigationBarChange(NavigationBarState.Normal)
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context) {
        // A bare Modifier adds no size, padding or other constraints to the rendered content.
        renderNorveLor(Modifier, details)
    }
}
