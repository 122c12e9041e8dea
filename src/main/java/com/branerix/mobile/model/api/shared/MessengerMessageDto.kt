/*
 * Holds one messenger chat message, with its actions, optional link, attachments and translation
 * fields, and serializes it as a MessageDto.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Messenger names this subtype in polymorphic MessageDto data, and properties with defaults may be
 * missing from the input.
 */
@Serializable
@SerialName("Messenger")
data class MessengerMessageDto(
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
    val showTranslateLink: Boolean = false,
    val translationRequest: MessageTranslationRequest? = null,
) : MessageDto
