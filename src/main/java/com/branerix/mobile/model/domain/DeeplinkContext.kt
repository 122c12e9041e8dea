/*
 * Holds a parsed app link as a route and a screen. The route decides the tab the link goes to, and
 * the screen carries what the link asked for. Each screen's companion, or the object itself, names
 * the path segment and any query parameter keys of its links. The extra getters give the same
 * fields under second names, so they always agree with them.
 */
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
    /**
     * Reads route, so it can never differ from it; action does the same for screen.
     */
    val requestedRoute: DeeplinkRoute get() = route

    val action: DeeplinkScreen get() = screen

    /**
     * Follows from the route, e.g. MY_CHRONO gives DeeplinkTab.MyChrono and NONE gives
     * DeeplinkTab.None.
     */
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

        /**
         * The constant's name as written, e.g. "NORME_VIO", whereas host gives "normevio".
         */
        val value: String get() = name

        /** The host of the links of this route, e.g. "mychrono" for chrono24-app://mychrono/... */
        val host: String get() = name.lowercase().replace("_", "")

        companion object {
            // All routes in declaration order, starting with NONE.
            val routes: List<DeeplinkRoute> get() = entries
        }
    }

    /**
     * One case per screen a link can open: screens with arguments are data classes, and the rest
     * are data objects with just a path segment.
     */
    sealed class DeeplinkScreen {
        data class CheckoutItemScreen(val checkoutUrl: Uri) : DeeplinkScreen() {
            val url: Uri get() = checkoutUrl

            companion object {
                const val pathSegment = "checkoutItem"
                const val QUERY_PARAM__CHECKOUT_URL = "checkoutUrl"
            }
        }

        data object CheckoutListScreen : DeeplinkScreen() {
            const val pathSegment = "checkoutList"
        }

        /**
         * hotLabel is optional, while the watch id is required.
         */
        data class ObdaLiaScreen(val watchId: Long, val hotLabel: String?) : DeeplinkScreen() {
            val id: Long get() = watchId

            companion object {
                const val pathSegment = "watch"
                const val QUERY_PARAM__WATCH_ID = "watchId"
                const val QUERY_PARAM__HOT_LABEL = "hotLabel"
            }
        }

        /**
         * app is opened when it can be, website otherwise.
         */
        data class ExternalUrlScreen(val app: Uri?, val website: Uri) : DeeplinkScreen() {
            /**
             * Nullable because app may be missing; internalUrl always has a value.
             */
            val externalUrl: Uri? get() = app

            val internalUrl: Uri get() = website

            companion object {
                const val pathSegment = "externalUrl"
                const val QUERY_PARAM__APP = "app"
                const val QUERY_PARAM__WEBSITE = "website"
            }
        }

        data object OwnedWatchesScreen : DeeplinkScreen() {
            const val pathSegment = "ownedWatches"
        }

        data object SavedSearchesScreen : DeeplinkScreen() {
            const val pathSegment = "savedSearches"
        }

        data object MyChronoScreen : DeeplinkScreen() {
            const val pathSegment = "myChrono"
        }

        /**
         * The whole search travels as SearchParameters under the single "query" key.
         */
        data class SearchResultsScreen(val query: SearchParameters) : DeeplinkScreen() {
            val searchRequest: SearchParameters get() = query

            companion object {
                const val pathSegment = "searchResults"
                const val QUERY_PARAM__QUERY = "query"
            }
        }

        data object FeatureNotSupportedScreen : DeeplinkScreen() {
            const val pathSegment = "featureNotSupported"
        }

        data object FollowedWatchesScreen : DeeplinkScreen() {
            const val pathSegment = "followedWatches"
        }

        data class NormeVioItemScreen(val itemId: Long) : DeeplinkScreen() {
            val id: Long get() = itemId

            companion object {
                const val pathSegment = "collectionItem"
                const val QUERY_PARAM__ITEM_ID = "itemId"
            }
        }
    }
}
