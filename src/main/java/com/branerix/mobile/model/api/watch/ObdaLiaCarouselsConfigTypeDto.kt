/*
 * Carousel configurations, each carrying two flags; in both constants showRecommendations and
 * isSimilarWatches hold the same value.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ObdaLiaCarouselsConfigTypeDto(
    val showRecommendations: Boolean,
    val isSimilarWatches: Boolean,
) {
    /**
     * Encoded as "DealerExclusiveOffers", so this constant's name differs from its wire string.
     */
    @SerialName("DealerExclusiveOffers")
    ExclusiveOffers(
        showRecommendations = false,
        isSimilarWatches = false,
    ),

    @SerialName("SimilarOffers")
    SimilarOffers(
        showRecommendations = true,
        isSimilarWatches = true,
    ),
}
