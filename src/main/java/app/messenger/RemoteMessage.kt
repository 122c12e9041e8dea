package app.messenger

import com.branerix.mobile.model.api.shared.MessageDto
import kotlinx.datetime.Instant

data class RemoteMessage(
    val message: MessageDto,
    val localId: Long? = null,
    val translatedMessage: MessageDto? = null,
    val showTranslatedMessage: Boolean = false,
) : TimestampedItem {
    /**
     * A localId makes the key match the outgoing placeholder; otherwise the server's message id
     * keys it.
     */
    override val key: String = localId?.let { "outgoing-$it" } ?: "remote-${message.messageId}"
    override val type: String = "remote-${message::class.simpleName}"
    override val timestamp: Instant = message.createdAt

    override fun toString(): String {
        return "Remote(message=$message, localId=$localId, translatedMessage=$translatedMessage, showTranslatedMessage=$showTranslatedMessage)"
    }
}
