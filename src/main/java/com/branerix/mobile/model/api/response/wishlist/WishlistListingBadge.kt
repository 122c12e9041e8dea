/*
 * Names the badges a wishlist listing can carry; decoding uses a fallback serializer fed every
 * entry in declaration order.
 */
package com.branerix.mobile.model.api.response.wishlist

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = WishlistListingBadge.Serializer::class)
@ApiModelMarker
enum class WishlistListingBadge {
    Popular,
    PriceDrop,
    OnHold,
    Sold,
    Inactive,

    /**
     * Unknown is the fallback passed to the serializer, so it must stay an entry.
     */
    Unknown;

    // Unrecognised values decode to Unknown
    object Serializer : FallbackEnumSerializer<WishlistListingBadge>(
        entries.toTypedArray<WishlistListingBadge>(),
        Unknown,
    )
}
