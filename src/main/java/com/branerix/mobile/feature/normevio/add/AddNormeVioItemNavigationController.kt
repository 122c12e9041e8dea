package com.branerix.mobile.feature.normevio.add

import com.branerix.mobile.RootController
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController
import navigation.dismiss

/**
 * Navigation container for the Add Watch to Collection flow.
 */
class AddNormeVioItemNavigationController(
    entryPoint: BaseViewController,
) : FullScreenDialogNavigationController(entryPoint) {
    /**
     * Called when the last screen of the Add Watch flow completes.
     *
     * Sequence:
     *  1. Dismiss this navigation controller.
     *  2. Open the newly added item through the tab controller, if there is one.
     */
    fun onComplete(
        normeVioItemId: Long,
        owned: Boolean,
    ) {
        // The dialog is dismissed before the new item is shown.
        dismiss()
        // With no tab controller, the flow is only dismissed and no item is opened.
        RootController.tabController?.showNormeVioItem(normeVioItemId, owned, true)
    }
}
