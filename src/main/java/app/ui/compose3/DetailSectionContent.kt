/*
 * Draws a message's detail section inside a column: title, message body, link, action buttons,
 * then the attachment block with timestamp and mapped status. The stored callbacks go straight to
 * the child composables, and each child that needs a side gets it from horizontalSideOf on the
 * message. Before drawing anything, the scope and colors arguments are checked against the
 * composer so that an unchanged call can be skipped.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.messenger.AttachmentColors
import app.messenger.bubble.horizontalSideOf
import app.messenger.status.mapStatus
import app.messenger.theme.ColorsHolder
import app.messenger.ui.ActionButtons
import app.messenger.ui.OpenUriLink
import app.messenger.ui.SubtitleText
import app.messenger.ui.TitleText
import app.ui.components.renderAttachmentMessage
import com.branerix.mobile.model.api.shared.MessengerMessageDto

class DetailSectionContent(
    val details: MessengerMessageDto,
    val onSelect: Function1<*, *>,
    val onAction: Function1<*, *>,
    val onChange: Function1<*, *>,
    val style: AttachmentColors,
    val onEvent: Function1<*, *>,
    val onClose: () -> Unit,
) : (ColumnScope, ColorsHolder, Composer, Int) -> Unit {
    override fun invoke(
        placement: ColumnScope,
        colors: ColorsHolder,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // Bits 1–3 of changed describe placement and bits 4–6 describe colors. A zero field means
        // the caller did not say, so the composer is asked and 4 (changed) or 2 (same) is
        // recorded, and 32 or 16 likewise for colors.
        if (flags and 14 == 0) {
            flags =
                flags or if (composer.changed(value = placement)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags =
                flags or if (composer.changed(value = colors)) 32 else 16
        }
        // Skipping needs the masked bits to equal 146, which is 2 + 16 for both arguments
        // unchanged plus bit 128; this code never sets bit 128, so it can only come from the
        // incoming changed value.
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val details = details
            val bool = details.title
            val bool2 = details.messageLinkLabel
            TitleText(
                modifier = placement,
                text = bool,
                colors = details.horizontalSideOf(),
                composer = composer,
                changed = flags and 14,
            )
            SubtitleText(placement, details.message, details.horizontalSideOf(), null, composer, flags and 14, 4)
            OpenUriLink(
                modifier = placement,
                uriLink = details.messageLink,
                linkLabel = bool2,
                onLink = onSelect,
                colors = details.horizontalSideOf(),
                composer = composer,
                changed = flags and 14 or 64,
            )
            ActionButtons(
                actions = details.actions,
                onAction = onAction,
                composer = composer,
                changed = 8,
            )
            // The colors field moves from bits 4–6 to bits 16–18, the slot of the sixth argument:
            // flags 32 shifted left by 12 gives 131072, which lies inside mask 458752.
            renderAttachmentMessage(
                modifier = placement,
                attachments = details.attachments,
                onChange = onChange,
                timestamp = details.timestamp,
                message = details.mapStatus(),
                colors = colors,
                side = details.horizontalSideOf(),
                style = style,
                onEvent = onEvent,
                onClose = onClose,
                composer = composer,
                changed = flags and 14 or 4160 or (flags shl 12 and 458752),
                changed1 = 0,
            )
        }
    }
}
