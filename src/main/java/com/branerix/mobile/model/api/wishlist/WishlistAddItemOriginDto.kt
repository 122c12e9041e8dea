/*
 * Origin of a wishlist addition; with no SerialName, each constant serializes under its exact
 * Kotlin name, so renaming one changes the wire value.
 */
package com.branerix.mobile.model.api.wishlist

import kotlinx.serialization.Serializable

@Serializable
internal enum class WishlistAddItemOriginDto {
    Feed,
    SearchResult,
    DetailPage,
    Reco,
    LastViewedWatches,
    SimilarWatches,
    WishlistSimilarWatches,
    InterestRecommendations,
    DealerTopOffers,
}
