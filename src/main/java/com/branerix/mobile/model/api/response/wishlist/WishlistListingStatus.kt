/*
 * Names a wishlist listing's availability status; decoding uses a fallback serializer built from
 * all entries, with Unknown as the fallback.
 */
package com.branerix.mobile.model.api.response.wishlist

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = WishlistListingStatus.Serializer::class)
@ApiModelMarker
enum class WishlistListingStatus {
    Inactive,
    Unavailable,
    Available,
    Unknown;

    // Unrecognised values decode to Unknown
    object Serializer : FallbackEnumSerializer<WishlistListingStatus>(
        entries.toTypedArray(),
        Unknown,
    )
}
