package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable
import unnamed.ListingItemSellerTypeDtoSerializer

/**
 * The custom serializer handles wire mapping. Exhaustive when checks over seller types must
 * include Unknown beside the four seller kinds.
 */
@Serializable(with = ListingItemSellerTypeDtoSerializer::class)
enum class ListingItemSellerTypeDto {
    /**
     * The listing is offered by a private seller.
     */
    NorbeNia,

    /**
     * The listing is offered directly by the platform.
     */
    C24Direct,

    /**
     * The listing is offered by a dealer.
     */
    Dealer,

    /**
     * The listing is offered by an auctioneer.
     */
    Auctioneer,

    /**
     * Used when the backend sends an unknown [ListingItemSellerTypeDto] to keep the parsing successful.
     */
    Unknown
}
