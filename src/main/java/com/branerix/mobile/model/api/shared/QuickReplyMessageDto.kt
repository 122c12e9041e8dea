/*
 * Describes a quick-reply chat message as a serializable MessageDto, carrying its reply actions,
 * an optional link with label and title, and the time it was created.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QuickReply")
data class QuickReplyMessageDto(
    val actions: List<MessengerActionDto>,
    override val direction: Direction,
    override val message: String? = null,
    override val messageId: Long,
    @Serializable(with = UriSerializer::class)
    val messageLink: Uri? = null,
    val messageLinkLabel: String? = null,
    @SerialName("timestamp")
    override val createdAt: Instant,
    val title: String? = null
) : MessageDto {
    /**
     * Mirrors message, so id is null whenever message is.
     */
    val id: String? get() = message
    /**
     * These overrides alias createdAt and direction to fill the MessageDto contract.
     */
    override val timestamp: Instant get() = createdAt
    override val sender: Direction get() = direction

    // Uses the serialized name "timestamp" for createdAt.
    override fun toString(): String =
        "QuickReplyMessageDto(actions=$actions, direction=$direction, message=$message, messageId=$messageId" +
            ", messageLink=$messageLink, messageLinkLabel=$messageLinkLabel, timestamp=$createdAt, title=$title)"
}
