/*
 * Holds one checkout-status chat message as a serializable record that fills the shared MessageDto
 * fields and adds actions, an optional link with its label, a title and the checkout status. Only
 * actions, direction, messageId, timestamp and checkoutStatus are required, and the other fields
 * fall back to null when absent.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets this type's name, which serves as the discriminator when MessageDto is
 * serialized polymorphically, and messageLink is converted through UriSerializer.
 */
@Serializable
@SerialName("CheckoutStatus")
data class CheckoutStatusMessageDto(
    val actions: List<MessengerActionDto>,
    override val direction: Direction,
    override val message: String? = null,
    override val messageId: Long,
    @Serializable(with = UriSerializer::class)
    val messageLink: Uri? = null,
    val messageLinkLabel: String? = null,
    override val timestamp: Instant,
    val title: String? = null,
    val checkoutStatus: MessageCheckoutStatusDto
) : MessageDto
