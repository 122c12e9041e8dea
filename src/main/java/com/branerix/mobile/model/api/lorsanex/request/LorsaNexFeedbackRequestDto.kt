/*
 * Feedback body keyed by predictionId; vote is an unchecked String, and the six nullable fields
 * have no defaults, so callers pass each explicitly.
 */
package com.branerix.mobile.model.api.lorsanex.request

import kotlinx.serialization.Serializable

@Serializable
data class LorsaNexFeedbackRequestDto(
    val predictionId: Long,
    val vote: String,
    val brandName: String?,
    val modelId: Int?,
    val modelName: String?,
    val productId: Long?,
    val refId: String?,
    val additionalInfo: String?,
)
