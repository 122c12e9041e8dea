/*
 * Serializable search result with a list of product details and a total count, both required when
 * decoding.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.ProductDetailsDto
import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchResponse(
    val productSuggestions: List<ProductDetailsDto>,
    val totalSuggestionsCount: Int,
)
