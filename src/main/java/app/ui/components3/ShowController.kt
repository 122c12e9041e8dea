package app.ui.components3

import com.branerix.mobile.RootController
import com.branerix.mobile.viewcontroller.ViewController
import navigation.pushController

/**
 * Shows [controller] from code that holds no controller: with [addToBack] it is pushed on the
 * selected tab's navigation stack, so back returns to the screen before it; otherwise it is shown
 * as a modal above everything.
 */
fun showController(controller: ViewController, addToBack: Boolean) {
    val tabs = RootController.tabController
    if (addToBack && tabs != null) {
        tabs.pushController(controller, true)
    } else {
        RootController.showModal(controller, true, false)
    }
}
