@file:OptIn(ExperimentalTime::class)

package app.messenger

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant

class OutgoingText(
    val id: Long,
    val message: String,
    val status: MessengerEvent,
) : TimestampedItem {
    /**
     * Shares the "outgoing-" prefix with OutgoingAttachment, so a text and an attachment with one
     * id collide on key.
     */
    override val key: String = "outgoing-$id"
    override val type: String = "outgoing-text"
    /**
     * Set when the object is built, not sent; equals and hashCode ignore it.
     */
    override val timestamp: Instant = Clock.System.now()
    val state: AttachmentPlacement = AttachmentPlacement.End

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutgoingText) return false

        if (id != other.id) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "OutgoingText(id=$id, message=$message, status=$status)"
    }
}
