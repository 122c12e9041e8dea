/*
 * Hosts a Compose screen in a view controller. Each time the view attaches, the watch-scanner
 * screen is recorded. createView builds a ComposeView that fills the parent's width and whose
 * content wraps LorsaNexEntryPoint in WatchScreens.
 */
package com.branerix.mobile.feature.explore.lorsanex

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewController
import ui.setComposeContent as asViewGroup
import layout.fillParentWidth
import tracking.trackScreen

class LorsaNexTabController : BaseViewController() {
    override fun attachedView() {
        super.attachedView()
        trackingRepository.trackScreen(TrackingScreen.WATCH_SCANNER)
    }

    override fun createView(context: Context): ViewGroup {
        val view = ComposeView(context)
        view.fillParentWidth()
        view.asViewGroup(this, false) {
            WatchScreens(context = returnToPreviousController()) {
                LorsaNexEntryPoint()
            }
        }
        return view
    }
}
