/*
 * Wraps a message attachment DTO as a detail action to open it; equality and hashing use only that
 * attachment, so equal attachments give equal actions.
 */
package app.messenger

import com.branerix.mobile.model.api.shared.MessageAttachmentDto

class OpenAttachmentAction(val attachment: MessageAttachmentDto) : MessengerDetailAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenAttachmentAction) return false

        if (attachment != other.attachment) return false

        return true
    }

    override fun hashCode(): Int {
        return attachment.hashCode()
    }

    override fun toString(): String {
        return "OpenAttachment(attachment=$attachment)"
    }
}
