/*
 * Carries one buyer-protection chat message as a MessageDto, decoded with kotlinx.serialization,
 * with its link parsed through UriSerializer. Hand-written equals and hashCode both cover all nine
 * properties, so they stay consistent with each other.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the type key kotlinx.serialization uses when this class is read or written as
 * a polymorphic MessageDto.
 */
@Serializable
@SerialName("BuyersProtection")
data class BuyersProtectionMessageDto(
    val actions: List<MessengerActionDto>,
    override val direction: Direction,
    override val message: String? = null,
    override val messageId: Long,
    @Serializable(with = UriSerializer::class)
    val messageLink: Uri? = null,
    val messageLinkLabel: String? = null,
    override val timestamp: Instant,
    val title: String? = null,
    val promo: MessagePromoDto,
) : MessageDto {

    /**
     * Messages are equal only when all nine properties match, so two messages with the same
     * messageId but different text or actions still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyersProtectionMessageDto) return false

        if (actions != other.actions) return false
        if (direction != other.direction) return false
        if (message != other.message) return false
        if (messageId != other.messageId) return false
        if (messageLink != other.messageLink) return false
        if (messageLinkLabel != other.messageLinkLabel) return false
        if (timestamp != other.timestamp) return false
        if (title != other.title) return false
        if (promo != other.promo) return false

        return true
    }

    /**
     * Hashes the same properties as equals, so equal messages get equal hashes; a null optional
     * field adds 0, e.g. a null title makes that step 31 * result + 0.
     */
    override fun hashCode(): Int {
        var result = actions.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + messageId.hashCode()
        result = 31 * result + (messageLink?.hashCode() ?: 0)
        result = 31 * result + (messageLinkLabel?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + promo.hashCode()
        return result
    }
}
