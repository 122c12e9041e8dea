package com.branerix.mobile.viewcontroller

import com.branerix.mobile.R
import navigation.dismissTopModal

/**
 *
 * A NavigationController that displays full-screen views and always shows a back button.
 *
 * @param initialController [ViewController] passed to the [NavigationController] as its initial controller
 *
 */
abstract class FullScreenDialogNavigationController(
    initialController: ViewController?
): NavigationController(
    initialController,
    R.layout.vc_navigation
) {

    override fun attachedView() {
        // When navigationBar is null, no back-button flag is set.
        navigationBar?.setAlwaysShowBackButton(true)

        super.attachedView()
    }

    /**
     * Always returns true, so a back press never propagates past this dialog.
     */
    override fun backPressed(): kotlin.Boolean {
        // Close the modal when the navigation stack did not handle the back press
        if (!super.backPressed()) {
            dismissTopModal()
        }

        return true
    }

}
