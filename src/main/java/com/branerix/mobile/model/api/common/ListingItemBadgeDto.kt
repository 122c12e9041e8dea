package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable
import unnamed.ListingItemBadgeDtoSerializer

/**
 * The custom serializer maps constants to and from wire strings. Any exhaustive when over these
 * badges must also handle Unknown.
 */
@Serializable(with = ListingItemBadgeDtoSerializer::class)
enum class ListingItemBadgeDto {
    /**
     * Indicates that the listing item is inactive.
     */
    Inactive,

    /**
     * Indicates that the listing item is associated with a campaign.
     */
    ListingCampaignItem,

    /**
     * Indicates that the listing item is on hold.
     */
    OnHold,

    /**
     * Indicates that the listing item is popular.
     */
    Popular,

    /**
     * Indicates that the listing item is sponsored.
     */
    Sponsored,

    /**
     * Indicates that the listing item is a deal
     */
    Deal,

    /**
     * Indicates that the listing item has a price drop
     */
    PriceDrop,

    /**
     * Indicates that the listing item is sold.
     */
    Sold,

    /**
     * Used when the backend sends an unknown [ListingItemBadgeDto] to keep the parsing successful.
     */
    Unknown
}
