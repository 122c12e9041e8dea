package com.branerix.mobile.model.domain

import android.net.Uri
import com.branerix.mobile.DeeplinkTab
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * A parsed app link: the part of the app it is meant for and the screen it asks for.
 */
data class DeeplinkContext(
    val route: DeeplinkRoute,
    val screen: DeeplinkScreen,
) {
    val requestedRoute: DeeplinkRoute get() = route

    val action: DeeplinkScreen get() = screen

    val tab: DeeplinkTab get() = route.tab

    /**
     * NONE leaves the link to the controller above the tabs.
     */
    enum class DeeplinkRoute(val tab: DeeplinkTab) {
        NONE(DeeplinkTab.None),
        EXPLORE(DeeplinkTab.Explore),
        FAVORITES(DeeplinkTab.Favorites),
        NORME_VIO(DeeplinkTab.NormeVio),
        MY_CHRONO(DeeplinkTab.MyChrono),
        ;

        val value: String get() = name

        companion object {
            val routes: List<DeeplinkRoute> get() = entries
        }
    }

    sealed class DeeplinkScreen {
        data class CheckoutItemScreen(val checkoutUrl: Uri) : DeeplinkScreen() {
            val url: Uri get() = checkoutUrl
        }

        data object CheckoutListScreen : DeeplinkScreen()

        data class ObdaLiaScreen(val watchId: Long, val hotLabel: String?) : DeeplinkScreen() {
            val id: Long get() = watchId
        }

        /**
         * app is opened when it can be, website otherwise.
         */
        data class ExternalUrlScreen(val app: Uri?, val website: Uri) : DeeplinkScreen() {
            val externalUrl: Uri? get() = app

            val internalUrl: Uri get() = website
        }

        data object OwnedWatchesScreen : DeeplinkScreen()

        data object SavedSearchesScreen : DeeplinkScreen()

        data object MyChronoScreen : DeeplinkScreen()

        data class SearchResultsScreen(val query: SearchParameters) : DeeplinkScreen() {
            val searchRequest: SearchParameters get() = query
        }

        data object FeatureNotSupportedScreen : DeeplinkScreen()

        data object FollowedWatchesScreen : DeeplinkScreen()

        data class NormeVioItemScreen(val itemId: Long) : DeeplinkScreen() {
            val id: Long get() = itemId
        }
    }
}
