/*
 * A navigation controller on its own nested layout that takes its nav bar descriptor from
 * lastController(). After each push, pop, popNAndPush, pushMultiple or popToRoot, it first lets
 * the inherited stack change finish and then asks its parent to refresh the navigation bar. The
 * parent must be a NavigationController: any other parent, or none, makes the cast in
 * updateParentNavigationBar throw after the stack has already changed.
 */
package com.branerix.mobile.viewcontroller

import com.branerix.mobile.R

open class NestedNavigationController(rootViewController: BaseViewController) : NavigationController(rootViewController, R.layout.m_nested_nav_controller) {
    override fun getNavBarDescriptor() = lastController().getNavBarDescriptor()

    private fun updateParentNavigationBar() = (parent as NavigationController).updateNavigationBar()

    override fun pop(animated: Boolean) {
        super.pop(animated)
        updateParentNavigationBar()
    }

    override fun popNAndPush(numberToPop: Int, controller: BaseViewController) {
        super.popNAndPush(numberToPop, controller)
        updateParentNavigationBar()
    }

    override fun popToRoot(animated: Boolean) {
        super.popToRoot(animated)
        updateParentNavigationBar()
    }

    override fun push(newController: BaseViewController, animated: Boolean) {
        super.push(newController, animated)
        updateParentNavigationBar()
    }

    override fun pushMultiple(controllers: List<BaseViewController>, animated: Boolean) {
        super.pushMultiple(controllers, animated)
        updateParentNavigationBar()
    }
}
