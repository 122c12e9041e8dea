/*
 * Validates a Uri and turns it into a DeeplinkContext: scheme chrono24-app, exactly one path
 * segment, a host matching one of DeeplinkRoute.routes, and a segment selecting the screen, which
 * is built from query parameters where needed. Detected failures are raised as
 * DeeplinkFormatException, keeping the underlying exception as cause where one exists.
 */
package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters
import android.net.Uri
import com.branerix.mobile.model.domain.DeeplinkContext
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkRoute
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.CheckoutItemScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.CheckoutListScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.ExternalUrlScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.FeatureNotSupportedScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.FollowedWatchesScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.MyChronoScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.OwnedWatchesScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.SavedSearchesScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.SearchResultsScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.NormeVioItemScreen
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen.ObdaLiaScreen
import search.EmptySearchParameters

/**
 * Exact, case-sensitive comparison; a Uri with no scheme has a null scheme and returns false.
 */
fun Uri.isChrono24Scheme(): Boolean {
    return scheme == "chrono24-app"
}

@Throws(DeeplinkFormatException::class)
fun Uri.parseDeeplink(): DeeplinkContext {

    // Scheme
    if (!isChrono24Scheme()) {
        throw DeeplinkFormatException(message = "Failed to validate scheme: Expected chrono24-app, but found $scheme.")
    }

    // Path
    if (pathSegments.size != 1) {
        // Also rejects an empty path, so the singleOrNull below always sees exactly one segment
        // and never yields null.
        throw DeeplinkFormatException(message = "Failed to validate path: Expected 1 segment, but found $path.")
    }

    // Route
    val route = runCatching { DeeplinkRoute.routes.first { it.host == host } }.getOrElse { e ->
        throw DeeplinkFormatException(message = "Failed to parse deeplink context.", cause = e)
    }

    // Screen
    val screen = when (val segment = pathSegments.singleOrNull()) {
        // The checkout URL is handed to Uri.parse; anything thrown is wrapped in a
        // DeeplinkFormatException naming the screen.
        CheckoutItemScreen.pathSegment -> runCatching {
            DeeplinkScreen.CheckoutItemScreen(
                checkoutUrl = Uri.parse(getQueryParameter(CheckoutItemScreen.QUERY_PARAM__CHECKOUT_URL))
            )
        }.getOrElse { e ->
            throw DeeplinkFormatException(message = "Failed to parse ${CheckoutItemScreen::class.simpleName}.", cause = e)
        }
        // Screens without parameters resolve to fixed objects, and any query parameters on the Uri
        // are ignored.
        CheckoutListScreen.pathSegment -> DeeplinkScreen.CheckoutListScreen
        // watchId is required: an absent value fails on !! and a non-numeric one like abc fails in
        // toLong; hotLabel is optional.
        ObdaLiaScreen.pathSegment -> runCatching {
            DeeplinkScreen.ObdaLiaScreen(
                watchId = getQueryParameter(ObdaLiaScreen.QUERY_PARAM__WATCH_ID)!!.toLong(),
                hotLabel = getQueryParameter(ObdaLiaScreen.QUERY_PARAM__HOT_LABEL)
            )
        }.getOrElse { e ->
            throw DeeplinkFormatException(
                message = "Failed to parse ${ObdaLiaScreen::class.simpleName}.",
                cause = e
            )
        }
        // app is parsed only when present and otherwise stays null, while website is always handed
        // to Uri.parse.
        ExternalUrlScreen.pathSegment -> runCatching {
            DeeplinkScreen.ExternalUrlScreen(
                app = (getQueryParameter(ExternalUrlScreen.QUERY_PARAM__APP)?.let(Uri::parse)),
                website = Uri.parse(getQueryParameter(ExternalUrlScreen.QUERY_PARAM__WEBSITE))
            )
        }.getOrElse { e ->
            throw DeeplinkFormatException(
                message = "Failed to parse ${ExternalUrlScreen::class.simpleName}.",
                cause = e
            )
        }
        OwnedWatchesScreen.pathSegment -> DeeplinkScreen.OwnedWatchesScreen
        SavedSearchesScreen.pathSegment -> DeeplinkScreen.SavedSearchesScreen
        MyChronoScreen.pathSegment -> DeeplinkScreen.MyChronoScreen
        // A missing query or a null factory result falls back to EmptySearchParameters; a parse
        // failure's DeeplinkFormatException is caught by the outer runCatching and wrapped again.
        SearchResultsScreen.pathSegment -> runCatching {
            DeeplinkScreen.SearchResultsScreen(
                query = getQueryParameter(SearchResultsScreen.QUERY_PARAM__QUERY)?.let { queryString ->
                    runCatching { SearchParametersFactory.parse(queryString) }.getOrElse { e ->
                        throw DeeplinkFormatException("Unable to parse query from Uri: $this", cause = e)
                    } ?: EmptySearchParameters
                } ?: EmptySearchParameters
            )
        }.getOrElse { e ->
            throw DeeplinkFormatException(
                message = "Failed to parse ${SearchResultsScreen::class.simpleName}.",
                cause = e
            )
        }
        FeatureNotSupportedScreen.pathSegment -> DeeplinkScreen.FeatureNotSupportedScreen
        FollowedWatchesScreen.pathSegment -> DeeplinkScreen.FollowedWatchesScreen
        // itemId is required and numeric, failing the same way as watchId above.
        NormeVioItemScreen.pathSegment -> runCatching {
            DeeplinkScreen.NormeVioItemScreen(
                itemId = getQueryParameter(NormeVioItemScreen.QUERY_PARAM__ITEM_ID)!!.toLong()
            )
        }.getOrElse { e ->
            throw DeeplinkFormatException(
                message = "Failed to parse ${NormeVioItemScreen::class.simpleName}.",
                cause = e
            )
        }
        else -> throw DeeplinkFormatException(message = "Failed to parse screen: Unknown path $segment.")
    }

    // Route and screen are resolved independently, so any known host can pair with any known
    // screen.
    return DeeplinkContext(route = route, screen = screen)
}
