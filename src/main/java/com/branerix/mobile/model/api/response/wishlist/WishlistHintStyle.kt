/*
 * Names the style of a wishlist hint; its serializer gets all entries in declaration order with
 * Unknown as fallback, so any new entry is included automatically.
 */
package com.branerix.mobile.model.api.response.wishlist

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = WishlistHintStyle.Serializer::class)
@ApiModelMarker
enum class WishlistHintStyle {
    Success,
    Warn,
    Error,
    Unknown;

    // Unrecognised values decode to Unknown
    object Serializer : FallbackEnumSerializer<WishlistHintStyle>(
        entries.toTypedArray<WishlistHintStyle>(),
        Unknown,
    )
}
