/*
 * Models an initial-contact message with its actions, optional link, title and translation data on
 * top of the shared MessageDto fields.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name, not the class name, marks the type when a MessageDto is encoded
 * polymorphically.
 */
@SerialName("InitialContact")
@Serializable
data class InitialContactMessageDto(
    val actions: List<MessengerActionDto>,
    override val direction: Direction,
    override val message: String? = null,
    override val messageId: Long,
    @Serializable(with = UriSerializer::class)
    val messageLink: Uri? = null,
    val messageLinkLabel: String? = null,
    override val timestamp: Instant,
    val title: String? = null,
    val showTranslateLink: Boolean = false,
    val translationRequest: MessageTranslationRequest? = null
) : MessageDto
