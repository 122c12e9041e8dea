/*
 * Names a wishlist listing's stock state; decoding goes through a fallback serializer handed every
 * entry in declaration order and Unknown as fallback.
 */
package com.branerix.mobile.model.api.response.wishlist

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = WishlistListingStockInfo.Serializer::class)
@ApiModelMarker
enum class WishlistListingStockInfo {
    InStock,
    OnOrder,
    OnRequest,

    Unknown;

    // Unrecognised values decode to Unknown
    object Serializer : FallbackEnumSerializer<WishlistListingStockInfo>(
        entries.toTypedArray<WishlistListingStockInfo>(),
        Unknown,
    )
}
