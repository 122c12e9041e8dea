package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
internal data class LorsaNexResponse(
    val id: Long? = null,
    val certainty: Certainty = Certainty.Low,
    val models: List<ModelMatch> = emptyList(),
    val products: List<ProductMatch> = emptyList()
) {
    /**
     * Only each list's first entry is compared; null only when both lists are empty.
     */
    fun getBestMatch(): ScanMatch? {
        return when {
            products.isNotEmpty() && models.isNotEmpty() -> {
                // Strict comparison, so on equal confidence the product match wins.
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
