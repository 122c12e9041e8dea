/*
 * Navigation stack for consent configuration that starts at the overview and always shows a back
 * button.
 */
package com.branerix.mobile.feature.consent.initial

import com.branerix.mobile.viewcontroller.NavigationController

internal class ConsentConfigNavigationController(onAccept: () -> Unit) :
    NavigationController(ConsentConfigOverviewController(onAccept)) {

    override fun attachedView() {
        // The flag is set before the base attach runs.
        navigationBar?.setAlwaysShowBackButton(true)
        super.attachedView()
    }

    /**
     * With more than one child, back pops inside this stack. At its root, back goes to the parent,
     * and the result is false when there is no parent.
     */
    override fun backPressed() = if (children.size > 1) super.backPressed() else parent?.backPressed() ?: false
}
