/*
 * Serializable request body with an optional watch id and event type.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class LogEventRequest(
    val watchId: Long?,
    val type: String?
)
