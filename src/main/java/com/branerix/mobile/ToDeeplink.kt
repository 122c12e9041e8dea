package com.branerix.mobile

import android.content.Intent
import android.net.Uri
import com.branerix.mobile.model.api.shared.SearchParameters
import kotlinx.collections.immutable.toPersistentMap

/**
 * What an intent asks the app to show. A notification's intent names its deep link in its action
 * (the notification's click action) and carries the details as extras; a VIEW intent carries a
 * web link as data. Anything else, or a link that names nothing, gives SearchAction.Unknown.
 */
fun toDeeplink(intent: Intent): SearchAction =
    when (intent.action) {
        "Messenger" -> MessengerDeepLink(intent)
        "SavedSearch" -> SavedSearchDeepLink(intent)
        "NormeVioDetails" -> NormeVioDetails(intent)
        "NormeVioOwnedWatches" -> NormeVioOwnedWatches(intent)
        "NormeVioFollowedWatches" -> NormeVioFollowedWatches(intent)
        "ObdaLiaNavAction" -> ObdaLiaNavAction(intent)
        "ShowSearchResult" -> ShowSearchResult(intent)
        "OpenExternalUrl" -> OpenExternalUrlDeepLink(intent)
        "CheckoutDetails" ->
            CheckoutDetails(
                checkoutId = intent.getStringExtra("checkoutId")?.toLongOrNull(),
                checkoutUrl = intent.getStringExtra("checkoutUrl"),
                trackingLabel = intent.getStringExtra("trackingLabel") ?: "CheckoutDetails",
                eeid = intent.getStringExtra("eeid"),
            )
        Intent.ACTION_VIEW -> intent.data?.let { toDeeplink(it) } ?: SearchAction.Unknown
        else -> SearchAction.Unknown
    }

/**
 * Matches a web link against DeepLinkParser's patterns. A search link keeps its query parameters
 * as the search's parameters and its last path segment as the search code.
 */
private fun toDeeplink(uri: Uri): SearchAction =
    when (DeepLinkParser.uriMatcher.match(uri)) {
        1 -> HomeDeepLink
        2 -> ManufacturersDeepLink
        3 -> LorsaNexDeepLink
        4 -> LorsaNexCamDeepLink
        5 ->
            SearchWithParams(
                SearchParameters(
                    uri.queryParameterNames
                        .associateWith<String, Any> { uri.getQueryParameter(it).orEmpty() }
                        .toPersistentMap(),
                ),
            ).apply { searchCode = uri.lastPathSegment }
        6 ->
            CheckoutDetails(
                checkoutId = uri.getQueryParameter("checkoutId")?.toLongOrNull(),
                checkoutUrl = uri.toString(),
                trackingLabel = uri.getQueryParameter("trackingLabel") ?: "CheckoutDetails",
                eeid = uri.getQueryParameter("eeid"),
            )
        10 -> DeepLinkParser.resolve(false, uri)
        11 -> DeepLinkParser.resolve(true, uri)
        else -> SearchAction.Unknown
    }
