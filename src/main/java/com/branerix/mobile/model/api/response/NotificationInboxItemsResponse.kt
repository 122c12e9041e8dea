/*
 * Wraps the inbox notification list; decoding fails without the notifications key.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class NotificationInboxItemsResponse(
    val notifications: List<NotificationInboxItemDto>
)
