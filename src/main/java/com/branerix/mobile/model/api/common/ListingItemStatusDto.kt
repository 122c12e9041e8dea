package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable
import unnamed.ListingItemStatusDtoSerializer

/**
 * Decoding uses the custom serializer. Unknown is separate from Inactive and Unavailable, so an
 * exhaustive when needs a branch for it.
 */
@Serializable(with = ListingItemStatusDtoSerializer::class)
enum class ListingItemStatusDto {
    /**
     * The listing is not active.
     */
    Inactive,

    /**
     * The listing is currently unavailable.
     */
    Unavailable,

    /**
     * The listing is currently available.
     */
    Available,

    /**
     * Used when the backend sends an unknown [ListingItemStatusDto] to keep the parsing successful.
     */
    Unknown
}
