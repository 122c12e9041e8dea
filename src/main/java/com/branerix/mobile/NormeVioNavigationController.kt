/*
 * Navigation stack rooted at the NormeVio overview that opens deep-linked screens without
 * animation. navigateToScreen first pops back to the root. It then either has the tab controller
 * found by findChronoTabController select owned or followed watches, or shows one item's details.
 * Every other screen is reported and yields false. selectNormeVioType acts only when the last
 * child is the overview.
 */
package com.branerix.mobile

import app.imageloader.reportFailedNavigation
import app.model.shared.NormeVioType
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen
import com.branerix.mobile.viewcontroller.NavigationController
import navigation.findChronoTabController
import navigation.showController

class NormeVioNavigationController :
    NavigationController(ShowNormeVioOverviewController()) {
    fun navigateToScreen(screen: DeeplinkScreen): Boolean {
        when (screen) {
            is DeeplinkScreen.OwnedWatchesScreen -> {
                popToRoot(animated = false)
                // If no tab controller is found, the switch is skipped but the call still returns
                // true.
                findChronoTabController()?.selectNormeVioType(NormeVioType.Owns)
            }

            is DeeplinkScreen.FollowedWatchesScreen -> {
                popToRoot(animated = false)
                findChronoTabController()?.selectNormeVioType(NormeVioType.Followed)
            }

            is DeeplinkScreen.NormeVioItemScreen -> {
                popToRoot(animated = false)
                showController(ShowNormeVioItemDetailsController(screen.itemId), animated = false)
            }

            else -> {
                reportFailedNavigation(screen)
                return false
            }
        }
        return true
    }

    fun selectNormeVioType(collectionType: NormeVioType) {
        children.lastOrNull().let { it as? ShowNormeVioOverviewController }
            ?.forceSelectCollectionType(collectionType)
    }
}
