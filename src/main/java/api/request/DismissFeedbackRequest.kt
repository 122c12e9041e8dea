/*
 * Serializable body pairing a funnel key with an integer question id.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class DismissFeedbackRequest(
        val funnelKey: String,
        val questionId: Int
)
