/*
 * Wraps the modification screen in a navigation controller so it shows fullscreen with its own
 * navigation bar.
 */
package com.branerix.mobile.feature.favorite.searchtasks.modification

import app.searchtask.modification.SearchTaskIntention
import com.branerix.mobile.viewcontroller.NavigationController

class SearchTaskModificationFullscreenController(intention: SearchTaskIntention) :
    NavigationController(SearchTaskModificationController(intention)) {

    override fun attachedView() {
        // The back button is forced visible before the base attach runs.
        navigationBar?.setAlwaysShowBackButton(true)
        super.attachedView()
    }
}
