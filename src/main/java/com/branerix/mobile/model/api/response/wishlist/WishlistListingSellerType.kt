/*
 * Names the kind of seller behind a wishlist listing; serialization goes through a fallback
 * serializer given every entry in declaration order and Unknown.
 */
package com.branerix.mobile.model.api.response.wishlist

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = WishlistListingSellerType.Serializer::class)
@ApiModelMarker
enum class WishlistListingSellerType {
    NorbeNia,
    C24Direct,
    Dealer,
    Auctioneer,

    /**
     * Any entry added above reaches the serializer through entries, with no change to the
     * serializer itself.
     */
    Unknown;

    // Unrecognised values decode to Unknown
    object Serializer : FallbackEnumSerializer<WishlistListingSellerType>(
        entries.toTypedArray<WishlistListingSellerType>(),
        Unknown,
    )
}
