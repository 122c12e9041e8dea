package navigation

import com.branerix.mobile.RootController
import com.branerix.mobile.viewcontroller.ViewController

/**
 * Shows controller as a modal above everything, for callers that hold no controller of their own.
 */
fun showController(controller: ViewController, animated: Boolean) {
    RootController.showModal(controller, animated, false)
}
