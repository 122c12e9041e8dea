/*
 * Serializable request body holding a single string id.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class NotificationInboxItemTrackRequest(
    val id: String
)
