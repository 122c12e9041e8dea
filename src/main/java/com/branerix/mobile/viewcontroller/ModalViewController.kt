package com.branerix.mobile.viewcontroller

import android.view.View
import navigation.dismissTopModal
import app.ui.navigation.NavigationState
import viewextensions.centerInParentByDeviceType

open class ModalViewController(layoutId: Int = View.NO_ID) : ViewController(layoutId) {

    override fun attachedView() {
        super.attachedView()

        // Subclasses can return false from applyViewNarrowing to keep full width.
        if (applyViewNarrowing()) {
            // narrows the view to a share of the screen width that depends on the device type
            view?.centerInParentByDeviceType()
        }
    }

    /**
     * Always returns true, so the back press never goes past a modal.
     */
    override fun backPressed(): Boolean {
        dismissTopModal()
        return true
    }

    open fun applyViewNarrowing() = true

    override fun getNavBarDescriptor(): NavigationState =
        super.getNavBarDescriptor().also {
            it.isActive = false
        }
}
