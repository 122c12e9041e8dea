/*
 * Keeps a stack of modal view controllers on top of this controller's own content, with the last
 * entry shown on top. showModal puts a ModalBackgroundController under the first modal, or under
 * any modal when a background is enforced. dismissModal takes a modal off and also removes the
 * background directly beneath it. When the stack empties, the status bar is reset and this
 * controller is told it is revealed. A click on a background is routed to the top modal's back
 * handling.
 */
package com.branerix.mobile.viewcontroller

import logging.logWarning
import app.statusbar.StatusBarColor
import app.statusbar.StatusBarConfig
import windowstyle.applyWindowStyle
import kotlin.reflect.KClass

open class ModalStackController(layoutId: Int) : ViewController(layoutId) {

    /**
     * Ordered bottom to top, so the last element is the visible modal; background controllers are
     * stored in the same list as the modals they sit under.
     */
    private val modals: MutableList<ViewController> = mutableListOf()

    /**
     * Registers the controller on the stack and as a child, then adds its view; the transition is
     * 0 when not animated. Once the add listener fires, the controller's statusBarConfig is
     * applied to the window, but only if both it and context are non-null.
     */
    private fun addModalController(controller: ViewController, animated: Boolean) {
        modals += controller
        addChildController(controller)
        controller.addViewToParent(
            transition = if (animated) controller.modalAppearAnimation else 0,
            listener = {
                controller.statusBarConfig?.let { config ->
                    context?.let {
                        applyWindowStyle(it, config)
                    }
                }
            }
        )
    }

    /**
     * Forwards to the current top modal's backPressed, so a background click behaves like a back
     * press; nothing happens on an empty stack.
     */
    private fun modalBackgroundClicked() {
        topModal?.backPressed()
    }

    /**
     * The view removal is started before the controller leaves the children and the stack;
     * onAnimFinished is handed on as the removal listener.
     */
    private fun removeModalController(
        controller: ViewController,
        animated: Boolean,
        onAnimFinished: () -> Unit = {}
    ) {
        controller.removeViewFromParent(
            transition = if (animated) controller.modalDisappearAnimation else 0,
            listener = onAnimFinished
        )
        removeChildController(controller)
        modals.remove(controller)
    }

    fun dismissAllModals(animated: Boolean) {
        (modals.toList()).asReversed().forEach {
            if (modals.contains(it)) {
                dismissModal(it, animated)
            }
        }
    }

    fun dismissModal(controller: ViewController, animated: Boolean) {
        if(!modals.contains(controller)){
            logWarning("can't remove, not in modals stack")
            return
        }

        removeModalController(controller, animated)
        // If the new top is a background, it belonged to the dismissed modal and is removed too;
        // this check looks only at the last element, even when the dismissed controller was not on
        // top.
        when(val topModal = modals.lastOrNull()) {
            is ModalBackgroundController -> {
                removeModalController(topModal, animated)

                // when dismissing the root of a stack it is no longer hidden but revealed
                // this needs to happen after the ModalBackgroundController is dismissed.
                if(modals.size == 0) {
                    // reset the status bar to the default config if the dismissed modal changed it
                    controller.statusBarConfig?.let {
                        context?.let {
                            applyWindowStyle(it, StatusBarConfig(true, StatusBarColor()))
                        }
                    }

                    revealedByModal(controller)
                }
            }
        }

        // Whatever modal now sits on top, if any, is told it has been revealed by the dismissed
        // controller.
        modals.lastOrNull()?.revealedByModal(controller)

        hideKeyboard()
    }

    fun dismissTopModal(animated: Boolean){
        this.topModal?.let{
            this.dismissModal(it, animated)
        } ?: run {
            logWarning("Stack is empty")
        }
    }

    val topModal: ViewController? get() = modals.lastOrNull()

    /**
     * Compares exact runtime classes, so a subclass instance does not count as a match.
     */
    fun isShowingControllerOfClass(cls: KClass<out ViewController>): Boolean {
        modals.forEach {
            if (it::class == cls) {
                return true
            }
        }
        return false
    }
    // returns false when there is no modal to handle the back press
    fun modalBackPressed() = topModal?.backPressed() ?: false

    /**
     * Re-adds each modal's view in bottom-to-top order, keeping their stacking order.
     */
    fun presentModalStack() {
        modals.forEach {
            it.addViewToParent()
        }
    }

    fun showModal(controller: ViewController, animated: Boolean, enforceBackground: Boolean) {
        if (keyboardState.value == KeyboardState.VISIBLE) {
            hideKeyboard()
        }
        // Duplicate instances are refused, and an exclusive controller is also refused when
        // another instance of its exact class is already on the stack.
        if (modals.contains(controller)) {
            logWarning("instance already in modal stack, not showing")
            return
        }
        if (controller.isExclusiveInModalStack) {
            if (isShowingControllerOfClass(controller::class)) {
                logWarning("modal controller of type ${controller::class.simpleName} already on stack")
                return
            }
        }
        // if modal hasn't been showing yet a background
        if (modals.size == 0 || enforceBackground) {
            // Example: on an empty stack the background becomes entry 1, hiddenByModal runs, and
            // the modal becomes entry 2. With enforceBackground on [bg, A], the new background
            // becomes entry 3.
            val background = ModalBackgroundController()
            background.onClick = {
                modalBackgroundClicked()
            }
            addModalController(background, animated)
            if (modals.size == 1) {
                // the stack was empty, so the content behind it is now hidden
                hiddenByModal(controller)
            }
        }
        addModalController(controller, animated)
    }
}
