/*
 * Serializable MessageDto for a message whose type is kept as a raw messageType string, with
 * optional title, link and link label, and a list of actions.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UnknownMessageDto(
    val actions: List<MessengerActionDto>,
    override val direction: Direction,
    override val message: String? = null,
    override val messageId: Long,
    @Serializable(with = UriSerializer::class)
    val messageLink: Uri? = null,
    val messageLinkLabel: String? = null,
    override val timestamp: Instant,
    val title: String? = null,
    val messageType: String,
) : MessageDto {
    /**
     * Computed from message, not stored, so it is null whenever message is null and is left out of
     * serialization.
     */
    val id: String?
        get() = message
    /**
     * Both overrides return stored fields, so createdAt always equals timestamp and sender always
     * equals direction.
     */
    override val createdAt: Instant
        get() = timestamp
    val threadPersistedId: Long
        get() = messageId
    override val sender: Direction
        get() = direction
}
