package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable
import unnamed.ListingItemStockInfoDtoSerializer

/**
 * Unknown sits beside InStock, OnOrder and OnRequest, so exhaustive when expressions need a branch
 * for it.
 */
@Serializable(with = ListingItemStockInfoDtoSerializer::class)
enum class ListingItemStockInfoDto {
    /**
     * The item is in stock.
     */
    InStock,

    /**
     * The item is on order.
     */
    OnOrder,

    /**
     * The item is on request.
     */
    OnRequest,

    /**
     * Used when the backend sends an unknown [ListingItemStockInfoDto] to keep the parsing successful.
     */
    Unknown
}
