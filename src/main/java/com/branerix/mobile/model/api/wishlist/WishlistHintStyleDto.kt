package com.branerix.mobile.model.api.wishlist

import kotlinx.serialization.Serializable
import unnamed.EnumWithDefaultSerializer

// Unrecognized values fall back to Unknown.
@Serializable(with = EnumWithDefaultSerializer::class)
internal enum class WishlistHintStyleDto {
    /**
     * Constant names double as wire values; renaming one changes which input matches.
     */
    Success, Warn, Error, Unknown
}
