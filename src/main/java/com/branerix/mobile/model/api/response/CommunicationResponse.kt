/*
 * Holds one decoded conversation: its messages, responder, role, title and read and
 * spam-protection flags.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.MessengerActionDto
import com.branerix.mobile.model.api.shared.Watch
import app.model.shared.CheckoutType
import app.model.shared.ResponderDto
import app.model.shared.Role
import kotlinx.serialization.Serializable

/**
 * Actions, checkout fields and watch have defaults, so they may be absent from the input and
 * become an empty list or null; every other field is required, and decoding fails if one is
 * missing.
 */
@Serializable
data class CommunicationResponse(
    val actions: List<MessengerActionDto> = emptyList(),
    val checkoutDisplayId: String? = null,
    val checkoutType: CheckoutType? = null,
    val id: Long,
    val messageItems: List<MessageDto>,
    val spamProtection: Boolean,
    val responder: ResponderDto,
    val role: Role,
    val title: String,
    val unread: Boolean,
    val watch: Watch? = null,
)
