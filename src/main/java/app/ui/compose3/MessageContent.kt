/*
 * Renders one initial contact message inside a caller's column with the given bubble colors. It
 * emits, in order, the title, the message text, an optional link, the action buttons and a
 * timestamped footer. The same horizontal side from UiHelpers is passed to each aligned piece. The
 * constructor's callbacks are passed on unchanged: onSelect to the link, onAction to the buttons,
 * and onLinkClick and onRetry to the footer.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.executors2.UiHelpers
import app.ui.components3.TimestampedMessage
import app.ui.sidesheet.SideSheetDragHelper
import app.ui7.ComposeHelpers
import bubble.MessageColors
import chat.ProgressIndicatorKt
import com.branerix.mobile.model.api.shared.InitialContactMessageDto

class MessageContent(
    private val item: InitialContactMessageDto,
    private val onSelect: (String?) -> Unit,
    private val onAction: (String?) -> Unit,
    private val style: ProgressIndicatorKt,
    private val onLinkClick: (String) -> Unit,
    private val onRetry: () -> Unit,
) : @Composable (ColumnScope, MessageColors) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, colors: MessageColors) {
        val item = item
        val horizontalSide = UiHelpers.horizontalSideOf(item)
        SideSheetDragHelper.TitleText(scope, item.title, horizontalSide)
        SideSheetDragHelper.SubtitleText(scope, item.message, UiHelpers.horizontalSideOf(item))
        val horizontalSide2 = UiHelpers.horizontalSideOf(item)
        SideSheetDragHelper.OpenUriLink(scope, item.messageLink, item.messageLinkLabel, onSelect, horizontalSide2)
        SideSheetDragHelper.ActionButtons(item.actions, onAction)
        // The status derived from the whole item is used only by the footer.
        val it = ComposeHelpers.mapStatus(item)
        val horizontalSide3 = UiHelpers.horizontalSideOf(item)
        TimestampedMessage(
            scope,
            item.timestamp,
            it,
            colors,
            horizontalSide3,
            style = style,
            onLinkClick = onLinkClick,
            onRetry = onRetry,
        )
    }
}
