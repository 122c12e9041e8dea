/*
 * Request body setting the unread flag for an integer id.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class NotificationInboxItemUpdateRequest(
    val id: Int,
    val unread: Boolean
) {
    /**
     * Builds the request with unread set to false.
     */
    constructor(id: Int) : this(id, false)
}
