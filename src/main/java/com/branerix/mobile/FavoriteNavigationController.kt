/*
 * A navigation stack rooted at FavoriteController that opens deep-link screens. Saved searches
 * clears back to the root and switches the root to its saved-search tab. An ObdaLia screen clears
 * back to the root and pushes the watch controller, using the screen's id, with no animation. Both
 * return true. Any other screen is reported and returns false.
 */
package com.branerix.mobile

import com.branerix.mobile.feature.favorite.FavoriteController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.domain.DeeplinkContext
import com.branerix.mobile.viewcontroller.NavigationController
import app.imageloader.reportFailedNavigation
import app.favorite.SavedSearchTab

class FavoriteNavigationController : NavigationController(FavoriteController()) {
    fun navigateToScreen(screen: DeeplinkContext.DeeplinkScreen): Boolean =
        when (screen) {
            is DeeplinkContext.DeeplinkScreen.SavedSearchesScreen -> {
                // The next line casts the first child to FavoriteController, so it relies on that
                // child being the root; otherwise it throws ClassCastException.
                popToRoot(animated = false)
                (children.first() as FavoriteController).selectTab(SavedSearchTab)
                true
            }

            is DeeplinkContext.DeeplinkScreen.ObdaLiaScreen -> {
                popToRoot(animated = false)
                push(
                    ObdaLiaController(
                        watchId = screen.id,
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
