/*
 * Works as a one-argument function whose behaviour is fixed by kind. Kinds 0 to 2 return a changed
 * copy of a messenger detail state, kind 3 updates a conversation list, kind 4 sets the status bar
 * colour, and any higher kind shows a login-state toast. key means something different for each
 * kind: an outgoing item id, a packed colour, or a value passed on. An outgoing item appended
 * under a key is later replaced only by a kind 1 call with that same key.
 */
package app.actions

import android.content.Context
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.MessengerMessageDto
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.ImageFormat
import com.branerix.mobile.model.state.RequestResult
import app.messenger.RemoteMessage as DeliveredMessage
import app.messenger.MessengerDetailData
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText
import app.messenger.Sending
import app.statusbar.StatusBarColor
import app.statusbar.StatusBarConfig
import systemui.setStatus

/**
 * Applies the update selected by [kind], using [key] and [payload].
 */
class DataUpdater(val kind: Int, val key: Long, val payload: Any?) : Function1<Any?, Any?> {

    /**
     * Sets kind to 5, which has no branch of its own, so invoke takes the else branch and the
     * argument must be a Boolean login state.
     */
    constructor(controller: ObdaLiaController, key: Long) : this(5, key, controller)

    override operator fun invoke(p1: Any?): Any? {
      return when (kind) {
        0 -> {
          val detail = p1 as MessengerDetailData; val file = payload as FileData
          // The file counts as a preview only when the format derived from its content type is one
          // of the preview formats.
          val isPreview = ImageFormat.previewFormats.contains(
              ImageFormat.fromContentType(file.contentType, ImageFormat.values().toList()))
          // Both URI fields point to the same local file, which is not marked unsafe.
          val attachments = listOf(MessageAttachmentDto(file.contentType, file.displayName, isPreview,
              Uri.fromFile(file.file), false, Uri.fromFile(file.file)))
          // Appends the new item at the end with key as its id, in the sending state, until kind 1
          // swaps it out.
          detail.copy(messageItems = detail.messageItems.plus(OutgoingAttachment(key, attachments, Sending)))
        }
        1 -> {
          val detail = p1 as MessengerDetailData; val result = payload as RequestResult.SuccessResult<*>
          // Only the outgoing item whose id equals key is replaced. Afterwards, delivered messages
          // that share a server id collapse to the first one. Every other item gets a fresh Any()
          // key, so it is never dropped. For example, if id 42 is already in the list, the new
          // copy with id 42 is removed.
          detail.copy(messageItems = detail.messageItems.map { item ->
              when {
                  item is OutgoingText && item.id == key -> DeliveredMessage(result.data as MessageDto, item.id)
                  item is OutgoingAttachment && item.id == key -> {
                      val data = result.data
                      // Sent attachments keep the local attachment list on the server message.
                      val message = (data as? MessengerMessageDto)?.copy(attachments = item.attachments)
                          ?: data as MessageDto
                      DeliveredMessage(message, item.id)
                  }
                  else -> item
              }
          }.distinctBy { (it as? DeliveredMessage)?.message?.id ?: Any() })
        }
        2 -> {
          val detail = p1 as MessengerDetailData; val message = payload as String
          // Clears the input in the same copy that appends the text, so the typed text moves into
          // the list.
          detail.copy(input = "", messageItems = detail.messageItems.plus(OutgoingText(key, message, Sending)))
        }
        3 -> { val transform = payload as (List<*>) -> List<*>; val items = p1 as List<*>
          MessengerOverviewViewModel.updateConversations(key, transform, items) }
        4 -> {
          val context = payload as Context
          // key holds a packed Compose colour; a luminance above 0.5 marks it light, so white
          // gives true and black gives false.
          val isLight = Color(key.toULong()).luminance() > 0.5f
          val color = StatusBarColor(Color(key.toULong()).toArgb())
          context.setStatus(StatusBarConfig(isLight, color))
          DisposeCallback(context, 2)
        }
        else -> { val loggedIn = p1 as Boolean
          ObdaLiaController.loginStateToast(payload as ObdaLiaController, key, loggedIn) }
      }
    }
}
