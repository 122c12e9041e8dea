/*
 * Serializable response pairing product details with unworn and worn market values, each
 * defaulting to null when absent.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.MarketValueDto
import app.model.shared.ProductDetailsDto

@Serializable
data class NormeVioProductDetailsResponse(
    val productModel: ProductDetailsDto,
    val unwornMarketValue: MarketValueDto? = null,
    val wornMarketValue: MarketValueDto? = null,
)
