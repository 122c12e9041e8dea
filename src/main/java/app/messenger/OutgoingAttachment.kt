@file:OptIn(ExperimentalTime::class)

package app.messenger

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant

class OutgoingAttachment(
    val id: Long,
    val attachments: List<*>,
    val status: MessengerEvent,
) : TimestampedItem {
    /**
     * Same key form as a RemoteMessage whose localId equals this id, so both resolve to one key.
     */
    override val key: String = "outgoing-$id"
    override val type: String = "outgoing-attachment"
    /**
     * Taken from the clock at construction and left out of equals and hashCode, so copies differ
     * only in time.
     */
    override val timestamp: Instant = Clock.System.now()
    val state: AttachmentPlacement = AttachmentPlacement.End

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutgoingAttachment) return false

        if (id != other.id) return false
        if (attachments != other.attachments) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "OutgoingAttachment(id=$id, attachments=$attachments, status=$status)"
    }
}
