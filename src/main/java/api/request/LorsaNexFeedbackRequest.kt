/*
 * Serializable request that records a vote on the prediction identified by predictionId, with
 * optional brand, model, product and reference details.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field after vote is nullable with no default, so every one must be passed, even as null.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.request.LorsaNexFeedbackRequest")
data class LorsaNexFeedbackRequest(
    val predictionId: Long,
    val vote: String,
    val brandName: String?,
    val modelId: Int?,
    val modelName: String?,
    val productId: Long?,
    val refId: String?,
    val additionalInfo: String?
)
