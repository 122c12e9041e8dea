/*
 * Manages a push/pop stack of child controllers in which only the last child's view is shown,
 * along with a navigation bar that mirrors the top child. Stack changes always update the children
 * list. View removal, view insertion and the navigation bar updates in pop and popToRoot happen
 * only while this controller has a view, whereas push and pushMultiple update the bar whenever it
 * is bound. The bar's depth counter follows each push and pop, and detachedView saves it so
 * attachedView can restore it. The root child can never be popped.
 */
package com.branerix.mobile.viewcontroller

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.navbar.NavigationBar
import logging.logNonfatal
import logging.logWarning

open class NavigationController(
    firstController: ViewController?,
    @LayoutRes navigationLayout: Int = R.layout.vc_navigation) : ViewController(navigationLayout), Navigator {

    /**
     * Nullable bindings to views in the navigation layout; every use is null-guarded.
     */
    var navigationBar by bindView<NavigationBar?>(R.id.navigation_bar)
    var navigationContent by bindView<ViewGroup?>(R.id.navigation_content)
    private var savedNavDepth: Int = 1 // navigation depth kept while the view is detached

    /**
     * Animation resource ids; callers pass 0 instead of these when a change is not animated.
     */
    var navPushEnterAnimation = 0
    var navPushExitAnimation = 0
    var navPopEnterAnimation = 0
    var navPopExitAnimation = 0

    init {
        // A non-null first controller becomes the root child; otherwise a child must be added
        // before attachedView.
        if (firstController != null) {
            addChildController(firstController)
        }

        navPushEnterAnimation = R.anim.slide_in_right
        navPushExitAnimation = R.anim.slide_out_left
        navPopEnterAnimation = R.anim.slide_in_left
        navPopExitAnimation = R.anim.slide_out_right
    }

    // VIEW LIFECYCLE

    override fun attachedView() {
        super.attachedView()

        // Throws IllegalStateException when there are no children, because every later step reads
        // the last child.
        check(children.isNotEmpty()) {
            "Child controller empty. Add one to the constructor or call addChildController() before attachedView()."
        }

        // Only the top child gets a view; the controllers beneath it stay without one until they
        // are revealed by a pop.
        lastController().addViewToParent()
        navigationBar?.apply {
            currentNavDepth = savedNavDepth
            setOnBackButtonClicked {
                this@NavigationController.backPressed()
            }
            navBarDescriptor = lastController().getNavBarDescriptor()
        }
    }

    /**
     * With a single child the child's own result is returned. Otherwise the top child gets the
     * first chance; if it declines, the stack pops, and true is always returned.
     */
    override fun backPressed(): Boolean {
        // when a navigationcontoller has one controller, its inner controller should handled the back press
        // otherwise its a normal pop
        return if(children.size <= 1){
            // last child is stack-orphaned
            lastController().backPressed()
        } else {
            // stack-orphan gets to handle backpress first
            if(!lastController().backPressed()){
                pop(animated = true)
            }
            true
        }
    }

    override fun contentView() = navigationContent

    override fun detachedView() {
        // Read before the bar is cleared; it falls back to 1 when there is no bar.
        savedNavDepth = navigationBar?.currentNavDepth ?: 1

        navigationBar?.apply {
            navBarDescriptor = null // detach potentially saved controller
            navigationViews.apply{
                leftContainer.removeAllViews()
                centerContainer.removeAllViews()
                rightContainer.removeAllViews()
            }

            // cleanup any remaining controller
            navBarDescriptor?.navigationBar = null
        }

        super.detachedView()
    }

    // NAVIGATOR INTERFACE

    fun lastController(): ViewController {
        // children.last() throws NoSuchElementException on an empty list.
        return children.last()
    }

    /**
     * Popping stops at the root, which is logged as nonfatal rather than thrown.
     */
    override fun pop(animated: Boolean) {
        if (children.size <= 1) {
            logNonfatal(NavigationException("can't pop beyond root controller"))
            return
        }
        if (view != null) {
            val animRes = if (animated) navPopExitAnimation else 0
            lastController().removeViewFromParent(animRes)
        }
        removeChildController(lastController())

        // Without a view, only the children list changes; the bar and its depth are left
        // untouched.
        if (view == null) {
            return
        }

        val last = lastController()
        val leftNav = navigationBar

        if (leftNav != null) {
            val rightNav = lastController().getNavBarDescriptor()
            // Depth never drops below 1, and trying to go lower only logs a warning.
            if (leftNav.currentNavDepth > 1) {
                leftNav.currentNavDepth--
            }
            else {
                logWarning("NavigationBar: Couldn't navigate below root")
            }
            leftNav.navBarDescriptor = rightNav // update the left navbar to display rights contents
        }

        // The revealed controller's view is inserted at index 0, underneath any view still
        // animating out, and then animated in.
        last.loadViewIntoIndex(contentView()!!, 0)
        val animRes = if (animated) navPopEnterAnimation else 0
        last.animateShowView(animRes)
    }

    override fun popNAndPush(numberToPop: Int, controller: ViewController) {
        var numberToPop = numberToPop
        // For an exclusive controller, each child that is an instance of its class (subclasses
        // included) raises numberToPop so that the match and everything above it go. Example: with
        // 5 children and a match at index 1, max(n, 5 - 1) gives 4 pops, leaving only the root.
        if (controller.isExclusiveInNavigationStack && children.size > 0) {
            var i = children.size - 1
            while (i >= 0) {
                if (controller::class.java.isInstance(children[i])) {
                    numberToPop = kotlin.math.max(numberToPop, children.size - i)
                }
                i--
            }
        }

        // Pops run without animation; any count beyond the root is refused by pop.
        for (i in 0 until numberToPop) {
            pop(animated = false)
        }
        push(controller, animated = false)
    }

    override fun popToRoot(animated: Boolean) {

        if (children.size <= 1) {
            return
        }
        // Only the current top view is animated out; the children below it never had views, so
        // they are just unregistered.
        if (view != null) {
            val animRes = if (animated) navPopExitAnimation else 0
            lastController().removeViewFromParent(animRes)
        }

        removeChildController(lastController())

        while (children.size > 1) { // remove every remaining controller above the root
            removeChildController(lastController())
        }

        if (view == null) {
            return
        }

        val last = lastController()
        val leftNav = navigationBar

        leftNav?.apply {
            val rightNav = lastController().getNavBarDescriptor()
            // Depth resets straight to 1, matching the single root left on the stack.
            currentNavDepth = 1
            navBarDescriptor = rightNav // update the left navbar to display rights contents
        }

        last.loadViewIntoIndex(contentView()!!, 0)
        val animRes = if (animated) navPopEnterAnimation else 0
        last.animateShowView(animRes)
    }

    override fun push(newController: ViewController, animated: Boolean) {
        // The same instance can't appear twice; a duplicate throws NavigationException.
        if (children.contains(newController)) {
            throw NavigationException("can only push same instance once")
        }

        if (view != null) {
            val animRes = if (animated) navPushExitAnimation else 0
            lastController().removeViewFromParent(animRes)
        }

        addChildController(newController)

        val leftNav = navigationBar

        leftNav?.apply {
            val rightNav = newController.getNavBarDescriptor()
            // Depth increments and the descriptor updates whenever a bar is bound, even if this
            // controller has no view.
            currentNavDepth++
            navBarDescriptor = rightNav // update the left navbar to display rights contents
        }

        // the view is only added when this controller has a view
        if (view != null) {
            val animRes = if (animated) navPushEnterAnimation else 0
            val contentView = contentView()!!
            // Appends above existing children; when the container is empty, View.NO_ID is passed
            // instead of an index.
            val idx = if (contentView.childCount > 0) contentView.childCount else View.NO_ID
            newController.addViewToParentAtIndex(animRes, idx)
        }
    }

    /**
     * The current top view is removed once, intermediate controllers are only registered as
     * children, and the bar depth rises once per controller. Example: pushing 3 from depth 1 gives
     * depth 4, with only the last controller getting a view through push.
     */
    override fun pushMultiple(controllers: List<ViewController>, animated: Boolean) {
        if (view != null) {
            val animRes = if (animated) navPushExitAnimation else 0
            lastController().removeViewFromParent(animRes)
        }
        controllers.forEachIndexed{ index, viewController ->
            if (index == controllers.size - 1) {
                push(viewController, animated)
            }
            else {
                val leftNav = navigationBar

                leftNav?.apply {
                    val rightNav = viewController.getNavBarDescriptor()
                    currentNavDepth++
                    navBarDescriptor = rightNav // update the left navbar to display rights contents
                }

                addChildController(viewController)
            }
        }
    }

    /**
     * Re-reads the top child's descriptor into the bar, for use when that descriptor has changed
     * without a push or pop.
     */
    fun updateNavigationBar() {
        val leftNav = navigationBar
        leftNav?.navBarDescriptor = lastController().getNavBarDescriptor() // update the left navbar to display rights contents
    }
}
