package app.actions

import app.messenger.MessengerDetailData
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText
import app.messenger.RemoteMessage
import com.branerix.mobile.model.api.response.CommunicationResponse
import com.branerix.mobile.model.state.RequestResult

/**
 * A conversation's status has changed: the conversation on screen is loaded again.
 */
internal class BadgeEventHandler(private val viewModel: MessengerViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) = reloadConversation(viewModel)
}

/**
 * A push message has brought a new unread count: the conversation on screen is loaded again.
 */
internal class BadgeUpdateCollector(private val viewModel: MessengerViewModel) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) = reloadConversation(viewModel)
}

/**
 * Takes the server's messages and flags into the shown conversation. The typed input and the
 * messages still being sent stay; nothing changes while no conversation is shown or the load fails.
 */
internal suspend fun reloadConversation(viewModel: MessengerViewModel) {
    val result = viewModel.messengerRepository.getConversation(viewModel.chatId)
    if (result !is RequestResult.SuccessResult) return
    viewModel.updateState { it.withCommunicationResponse(result.data) }
}

/** The shown conversation with the server's messages and flags; the input and the messages being sent stay. */
internal fun MessengerDetailData.withCommunicationResponse(response: CommunicationResponse): MessengerDetailData {
    val pending = messageItems.filter { it is OutgoingText || it is OutgoingAttachment }
    return copy(
        actions = response.actions,
        checkoutDisplayId = response.checkoutDisplayId,
        messageItems = response.messageItems.map { RemoteMessage(it) } + pending,
        responder = response.responder,
        role = response.role,
        spamProtection = response.spamProtection,
        title = response.title,
        unread = response.unread,
        watch = response.watch,
    )
}
