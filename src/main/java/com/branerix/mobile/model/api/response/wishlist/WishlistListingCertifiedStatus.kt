/*
 * Names a wishlist listing's certified status; decoding uses a fallback serializer that receives
 * all entries and Unknown as the value to fall back on.
 */
package com.branerix.mobile.model.api.response.wishlist

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = WishlistListingCertifiedStatus.Serializer::class)
@ApiModelMarker
enum class WishlistListingCertifiedStatus {
    CertifiedOptional,
    CertifiedIncluded,
    Unknown;

    // Unrecognised values decode to Unknown
    object Serializer : FallbackEnumSerializer<WishlistListingCertifiedStatus>(
        entries.toTypedArray<WishlistListingCertifiedStatus>(),
        Unknown,
    )
}
