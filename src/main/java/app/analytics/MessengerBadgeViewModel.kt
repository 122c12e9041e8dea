/*
 * Messenger repository that passes conversation, status and message calls to the messenger API. It
 * also exposes a badge counter flow, built from FCM token events through two FcmFlowMapper stages,
 * and a stream of badge update events. Status updates emit a badge update after the API call.
 */
package app.analytics

import app.api.MessengerApi
import app.callbacks3.ImageRepository
import app.callbacks3.AppDependencies
import app.data.FcmTokenProvider
import app.session.AnalyticsTracker
import app.di.MessengerRepository
import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.api.response.CommunicationResponse
import com.branerix.mobile.model.api.response.CommunicationsResponse
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicLong
import api.request.CollectionQuery
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.domain.FileData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class MessengerBadgeViewModel(
    val messengerApi: MessengerApi,
    private val badgeUpdateEventsDatasource: ImageRepository,
    fcmDatasource: AppDependencies) : BaseRepository(0), MessengerRepository {

    /**
     * The FCM datasource must be an FcmTokenProvider and the badge datasource an AnalyticsTracker,
     * because both are cast during construction.
     */
    override val fcmBadgeCounter: Flow<String> = FcmFlowMapper(FcmFlowMapper((fcmDatasource as FcmTokenProvider).tokenEvents, 0), 1)
    override val badgeEvents: Flow<Unit> = (badgeUpdateEventsDatasource as AnalyticsTracker).events

    private val lastUpdate = AtomicLong()

    override suspend fun getCommunications(filter: String?, search: String): RequestResult<CommunicationsResponse> =
        messengerApi.getCommunications(filter, search)

    override suspend fun getConversation(communicationId: Long): RequestResult<CommunicationResponse> =
        messengerApi.getCommunication(communicationId)

    /**
     * The badge update is emitted whether or not the status request succeeded, and only after that
     * request has returned.
     */
    override suspend fun updateBadgeCount(communicationId: Long, archived: Boolean?, unread: Boolean?): RequestResult<CommunicationListDto> {
        val result = messengerApi.updateCommunicationStatus(communicationId, archived, unread)
        (badgeUpdateEventsDatasource as AnalyticsTracker).emitBadgeUpdate()
        return result
    }

    /**
     * The communication id and the message text travel together in one CollectionQuery.
     */
    override suspend fun sendMessage(communicationId: Long, message: String): RequestResult<MessageDto> =
        messengerApi.sendMessage(CollectionQuery(communicationId, message))

    /**
     * The file is streamed as a request body typed from its content type; an unrecognized content
     * type gives a null media type rather than an error.
     */
    override suspend fun sendAttachment(communicationId: Long, file: FileData): RequestResult<MessageDto> =
        messengerApi.sendAttachment(
            communicationId,
            file.displayName,
            file.file.asRequestBody(file.contentType.toMediaTypeOrNull()),
        )
}
