package app.ui.components3

import com.branerix.mobile.RootController

/** Dismisses the topmost modal of the root modal stack, from code that holds no controller. */
fun dismissTopModal(animated: Boolean = true) {
    RootController.dismissTopModal(animated)
}
