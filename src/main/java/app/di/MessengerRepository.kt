package app.di

import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.api.response.CommunicationResponse
import com.branerix.mobile.model.api.response.CommunicationsResponse
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.Flow

/**
 * The user's conversations, their messages and the unread count.
 */
interface MessengerRepository {
    /** One event each time a conversation's status has changed, so the badge reloads. */
    val badgeEvents: Flow<Unit>

    /** The badge counter that push messages carry, as sent. */
    val fcmBadgeCounter: Flow<String>

    suspend fun getCommunications(filter: String?, search: String): RequestResult<CommunicationsResponse>

    /** One conversation with its messages. */
    suspend fun getConversation(communicationId: Long): RequestResult<CommunicationResponse>

    /** Archives or marks one conversation, then tells the badge to update. */
    suspend fun updateBadgeCount(communicationId: Long, archived: Boolean?, unread: Boolean?): RequestResult<CommunicationListDto>

    /** Sends [message] into the conversation [communicationId]; the result is the message as stored. */
    suspend fun sendMessage(communicationId: Long, message: String): RequestResult<MessageDto>

    /** Sends the picked [file] into the conversation [communicationId] as an attachment. */
    suspend fun sendAttachment(communicationId: Long, file: FileData): RequestResult<MessageDto>
}
