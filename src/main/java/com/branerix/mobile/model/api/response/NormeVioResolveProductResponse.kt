/*
 * Decodes a response whose product becomes null when it is absent from the JSON.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.ProductDetailsDto

@Serializable
data class NormeVioResolveProductResponse(
    val product: ProductDetailsDto? = null
)
