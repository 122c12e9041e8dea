/*
 * Shows a navigation stack as a modal: slide-up and slide-down animations are set at construction,
 * the view is optionally centered by device type on attach, and back presses are routed by stack
 * depth.
 */
package com.branerix.mobile.viewcontroller

import com.branerix.mobile.R
import navigation.dismissTopModal
import viewextensions.centerInParentByDeviceType

open class ModalNavigationController(
    rootController: ViewController,
    private val applyViewNarrowing: Boolean = true
) : NavigationController(rootController) {
    init {
        navPushEnterAnimation = R.anim.slide_up_in
        navPushExitAnimation = R.anim.nav_exit_interactive_not_funny
        navPopEnterAnimation = R.anim.nav_enter_interactive_not_funny
        navPopExitAnimation = R.anim.slide_down_out
    }

    /**
     * @see ViewController.attachedView
     */
    override fun attachedView() {
        super.attachedView()

        if(applyViewNarrowing) {
            view?.let { attachedView ->
                attachedView.centerInParentByDeviceType()
            }
        }
    }

    override fun backPressed(): Boolean {
        return if(children.size > 1) {
            super.backPressed()
        } else if(children.size == 1) {
            // A lone child handles the press itself; its result is returned unchanged.
            children.first().backPressed()
        } else {
            // With no children, the modal is dismissed and the press reported handled.
            dismissTopModal(true)
            true
        }
    }
}
