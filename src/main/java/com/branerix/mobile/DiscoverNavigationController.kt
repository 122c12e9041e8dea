/*
 * A navigation stack rooted at DiscoverController that opens deep-link screens. For a
 * search-results or ObdaLia screen it clears back to the root and pushes the matching controller,
 * both without animation, and returns true. Any other screen is reported through
 * reportFailedNavigation and returns false, and the stack is left as it was.
 */
package com.branerix.mobile

import com.branerix.mobile.feature.explore.DiscoverController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.domain.DeeplinkContext
import com.branerix.mobile.viewcontroller.NavigationController
import app.imageloader.reportFailedNavigation

class DiscoverNavigationController : NavigationController(DiscoverController()) {
    fun navigateToScreen(screen: DeeplinkContext.DeeplinkScreen): Boolean =
        when (screen) {
            is DeeplinkContext.DeeplinkScreen.SearchResultsScreen -> {
                // Clearing first means the pushed screen sits right on the root, whatever was open
                // before.
                popToRoot(animated = false)
                push(SearchResultController(screen.query), false)
                true
            }
            is DeeplinkContext.DeeplinkScreen.ObdaLiaScreen -> {
                popToRoot(animated = false)
                push(
                    ObdaLiaController(
                        watchId = screen.watchId,
                        hotLabel = screen.hotLabel,
                    ),
                    false,
                )
                true
            }
            else -> {
                reportFailedNavigation(screen)
                false
            }
        }
}
