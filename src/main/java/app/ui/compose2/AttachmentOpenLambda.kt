/*
 * Holds an attachment, its open callback and a kind, so that a fixed attachment renderer can be
 * called later with no arguments.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.ui.helpers.renderImageLink
import app.ui.helpers.renderLinkMessage
import app.ui.helpers.renderMessageNotice
import com.branerix.mobile.model.api.shared.MessageAttachmentDto

// Re-invokes the attachment composable chosen by kind.
class AttachmentOpenLambda(
    val attachment: MessageAttachmentDto,
    val onOpenAttachment: (MessageAttachmentDto) -> Unit,
    val changedFlags: Int,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 shows a notice, 1 and 2 share the link renderer, and 3 or any other value falls
        // to the image renderer.
        when (kind) {
            0 -> renderMessageNotice(attachment, onOpenAttachment)
            1 -> renderLinkMessage(attachment, onOpenAttachment)
            2 -> renderLinkMessage(attachment, onOpenAttachment)
            3 -> renderImageLink(attachment, onOpenAttachment)
            else -> renderImageLink(attachment, onOpenAttachment)
        }
    }
}
