/*
 * Decodes a match result whose fields all have defaults, so absent fields still decode, and picks
 * one best match by comparing only the first model with the first product.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LorsaNexResponse(
    val id: Long? = null,
    val certainty: Certainty = Certainty.Low,
    val models: List<LorsaNexModel> = emptyList(),
    val products: List<LorsaNexProduct> = emptyList()
) {
    fun getBestMatch(): ProductSummary? {
        return when {
            products.isNotEmpty() && models.isNotEmpty() -> {
                // A model wins only when its confidence is strictly greater, so a tie goes to the
                // product: a model at 0.8 against a product at 0.8 returns the product.
                if (models.first().confidence > products.first().confidence) {
                    models.first()
                } else {
                    products.first()
                }
            }
            products.isNotEmpty() -> {
                products.first()
            }
            models.isNotEmpty() -> {
                models.first()
            }
            else -> null
        }
    }
}
