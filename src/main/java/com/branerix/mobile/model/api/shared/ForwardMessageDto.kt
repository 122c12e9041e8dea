/*
 * Describes a forwarded message with its actions, optional link and attachments; nullable fields
 * that are left out decode as null.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a MessageDto is serialized polymorphically, the serial name "Forward" marks this subtype.
 */
@Serializable
@SerialName("Forward")
data class ForwardMessageDto(
    val actions: List<MessengerActionDto>,
    override val direction: Direction,
    override val message: String? = null,
    override val messageId: Long,
    @Serializable(with = UriSerializer::class)
    val messageLink: Uri? = null,
    val messageLinkLabel: String? = null,
    override val timestamp: Instant,
    val title: String? = null,
    val attachments: List<MessageAttachmentDto>? = null,
) : MessageDto
