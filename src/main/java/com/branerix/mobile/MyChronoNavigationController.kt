/*
 * Navigation stack rooted at MyChronoController that opens deep-linked screens in two ways.
 * onHandleDeeplink pushes the matching controller with animation on top of whatever is open and
 * passes every other screen to the base class. navigateToScreen instead pops back to the root
 * without animation and pushes at most one controller. It returns false after reporting the screen
 * when it has no case for it.
 */
package com.branerix.mobile

import app.imageloader.reportFailedNavigation
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.domain.DeeplinkContext
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen
import com.branerix.mobile.viewcontroller.NavigationController

class MyChronoNavigationController : NavigationController(MyChronoController()) {
    override fun onHandleDeeplink(deeplink: DeeplinkContext) {
        // A checkout item opens as a web page at the link's URL, not as a native screen.
        when (val screen = deeplink.screen) {
            is DeeplinkScreen.ObdaLiaScreen -> {
                push(ObdaLiaController(screen.watchId, hotLabel = screen.hotLabel), animated = true)
            }

            is DeeplinkScreen.SearchResultsScreen -> {
                push(SearchResultController(screen.query), animated = true)
            }

            is DeeplinkScreen.CheckoutListScreen -> {
                push(CheckoutsController(), animated = true)
            }

            is DeeplinkScreen.CheckoutItemScreen -> {
                push(WebController(screen.url), animated = true)
            }

            else -> super.onHandleDeeplink(deeplink)
        }
    }

    /**
     * Resets the stack to the root without animation and reports any screen it does not handle.
     * ObdaLia and SearchResults screens are handled by onHandleDeeplink but return false
     * here.
     */
    fun navigateToScreen(screen: DeeplinkScreen): Boolean {
        when (screen) {
            is DeeplinkScreen.MyChronoScreen -> popToRoot(animated = false)
            is DeeplinkScreen.CheckoutListScreen -> {
                // Popping first puts the pushed controller directly above the root, so a second
                // checkout link never stacks on an earlier one.
                popToRoot(animated = false)
                push(CheckoutsController(), animated = false)
            }

            is DeeplinkScreen.CheckoutItemScreen -> {
                popToRoot(animated = false)
                push(WebController(screen.url), animated = false)
            }

            else -> {
                reportFailedNavigation(screen)
                return false
            }
        }
        return true
    }
}
