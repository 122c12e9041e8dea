/*
 * Packages an attachment with its open callback as a no-argument click handler.
 */
package app.ui.compose2

import com.branerix.mobile.model.api.shared.MessageAttachmentDto

class AttachmentClickAction(
    val onOpenAttachment: (MessageAttachmentDto) -> Unit,
    val attachment: MessageAttachmentDto,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Every kind value forwards the same attachment to the same callback.
        when (kind) {
            0 -> onOpenAttachment(attachment)
            else -> onOpenAttachment(attachment)
        }
    }
}
