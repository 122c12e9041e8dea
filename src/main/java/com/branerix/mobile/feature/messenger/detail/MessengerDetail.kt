/*
 * Renders one messenger conversation from the view model's state flow: content shows the
 * conversation, an error shows its global messages, and any other state shows a loading indicator.
 * While the screen is shown, a DisposableEffect launches the loading job in the view model's scope
 * and stores it on the view model; the effect returns a DisposeCallback as its dispose result. The
 * conversation stacks the enabled action buttons, the message list and an input row. Each message
 * item picks its bubble by kind, and SendStatus marks outgoing messages as pending or failed.
 * Clicks go to the controller, and text input and sending go to the view model.
 */
package com.branerix.mobile.feature.messenger.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.actions.DisposeCallback
import app.actions.loadStartedConversation
import app.messenger.ContentState
import app.messenger.ErrorState
import app.messenger.ErrorStatus
import app.messenger.MessengerDetailData
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText
import app.messenger.RemoteMessage
import com.branerix.mobile.model.api.messenger.MessageDirectionDto
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import com.branerix.mobile.model.api.shared.MessengerMessageDto
import kotlinx.datetime.TimeZone
import kotlinx.coroutines.launch
import kotlinx.datetime.toLocalDateTime
import loading.LoadingIndicator
import theme.LocalColors

/**
 * One conversation: its action buttons, its messages (the newest at the bottom, the user's own on
 * the right) and the field to write and send a message or an attachment.
 */
@Composable
fun MessengerDetail(controller: MessengerDetailController) {
    val viewModel = controller.viewModel
    // Each new state that the view model emits recomposes this screen.
    val state by viewModel.state.collectAsState()
    // While the conversation shows, it is loaded again every MessengerViewModel.TIMEOUT.
    DisposableEffect(viewModel) {
        // The job is kept in the view model's job field; because the effect is keyed on viewModel,
        // a different view model disposes the old effect and launches again.
        viewModel.job = viewModel.viewModelScope.launch { loadStartedConversation(viewModel) }
        // The effect's dispose result, run when the screen leaves composition or when the key
        // changes.
        DisposeCallback(viewModel, 0)
    }
    when (val current = state) {
        is ContentState -> Conversation(current.data, controller)
        is ErrorState -> Column(modifier = Modifier.padding(16.dp)) {
            // Shows the html string of each global message in the error colour; an empty list
            // leaves the column empty.
            current.error.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        else -> LoadingIndicator()
    }
}

/**
 * The conversation column: an optional action row, the message list taking the remaining height
 * through weight(1f), and the input row at the bottom.
 */
@Composable
private fun Conversation(data: MessengerDetailData, controller: MessengerDetailController) {
    val viewModel = controller.viewModel
    Column(modifier = Modifier.fillMaxSize()) {
        // Disabled actions are dropped, and when none remain, the action row is left out entirely.
        val actions = data.actions.filterNot { it.disabled }
        if (actions.isNotEmpty()) {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                actions.forEach { action ->
                    OutlinedButton(onClick = { controller.onButtonClick(action) }) { Text(action.actionLabel) }
                }
            }
        }
        // Laid out from the bottom, so the newest message stays in view.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Reversing the list while reverseLayout draws index 0 at the bottom keeps the
            // original top-to-bottom order: items a, b, c become c, b, a, with c at the bottom and
            // a at the top.
            items(data.messageItems.asReversed()) { item -> MessageItem(item, controller) }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = controller::onPickAttachment) { Icon(Icons.Filled.Add, contentDescription = null) }
            OutlinedTextField(
                value = data.input,
                onValueChange = viewModel::onTextInput,
                modifier = Modifier.weight(1f),
            )
            // Send stays disabled while the input is empty or only whitespace, for example three
            // spaces.
            IconButton(onClick = viewModel::onSendMessage, enabled = data.input.isNotBlank()) {
                Icon(Icons.Filled.Send, contentDescription = null)
            }
        }
    }
}

/**
 * item is untyped, and anything other than the three kinds below draws nothing.
 */
@Composable
private fun MessageItem(item: Any?, controller: MessengerDetailController) {
    when (item) {
        is RemoteMessage -> {
            // The translation replaces the original text only while it is switched on.
            val shown = item.translatedMessage?.takeIf { item.showTranslatedMessage } ?: item.message
            // The side follows the original message's direction, even while a translation is
            // shown.
            Bubble(outgoing = item.message.direction == MessageDirectionDto.Out) {
                (shown as? MessengerMessageDto)?.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                // The text is read from whichever object is shown; the title, attachments and link
                // appear only when that object is a MessengerMessageDto.
                shown.message?.let { Text(it) }
                (shown as? MessengerMessageDto)?.attachments?.forEach { Attachment(it, controller) }
                (shown as? MessengerMessageDto)?.let { message ->
                    val link = message.messageLink
                    // Without a link, no button is drawn; without a label, the button shows the
                    // link's own text.
                    if (link != null) {
                        TextButton(onClick = { controller.onOpenUri(link) }) { Text(message.messageLinkLabel ?: link.toString()) }
                    }
                }
                // Uses the device's current time zone and pads hours and minutes to two digits, so
                // 9:05 shows as 09:05.
                val time = item.message.timestamp.toLocalDateTime(TimeZone.currentSystemDefault())
                Text(
                    text = "%02d:%02d".format(time.hour, time.minute),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        is OutgoingText -> Bubble(outgoing = true) {
            // Pending or failed text is always drawn on the user's side, followed by its send
            // status.
            Text(item.message)
            SendStatus(item.status)
        }
        is OutgoingAttachment -> Bubble(outgoing = true) {
            // Only the entries that are MessageAttachmentDto are drawn; any other entries are
            // skipped.
            item.attachments.filterIsInstance<MessageAttachmentDto>().forEach { Attachment(it, controller) }
            SendStatus(item.status)
        }
    }
}

/** A message that is still on its way, or could not be sent. */
@Composable
private fun SendStatus(status: Any) {
    // Any status that is not an ErrorStatus, whatever its type, shows the pending mark.
    if (status is ErrorStatus) {
        status.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
    } else {
        Text(text = "…", style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
private fun Attachment(attachment: MessageAttachmentDto, controller: MessengerDetailController) {
    // The button is disabled when the attachment has no URL; the label prefers the filename.
    TextButton(onClick = { controller.onOpenAttachment(attachment) }, enabled = attachment.url != null) {
        Text(attachment.filename ?: attachment.url.toString())
    }
}

@Composable
private fun Bubble(outgoing: Boolean, content: @Composable () -> Unit) {
    // The user's own messages align to the end and all others to the start; the bubble is capped
    // at 300 dp so that long text wraps.
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        contentAlignment = if (outgoing) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        // The user's own bubbles use the theme's primary colour at 12% alpha, and the others use
        // the surface variant.
        Surface(
            color = if (outgoing) LocalColors.current.primary.copy(alpha = 0.12f) else MaterialTheme.colorScheme.surfaceVariant,
            shape = MaterialTheme.shapes.medium,
            modifier = Modifier.widthIn(max = 300.dp),
        ) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { content() }
        }
    }
}
