package app.analytics

import app.api.MessengerApi
import app.callbacks3.ImageRepository
import app.callbacks3.AppDependencies
import app.data.FcmTokenProvider
import app.session.AnalyticsTracker
import app.di.MessengerRepository
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicLong

class MessengerBadgeViewModel(
    private val messengerApi: MessengerApi,
    private val badgeUpdateEventsDatasource: ImageRepository,
    fcmDatasource: AppDependencies) : BaseRepository(0), MessengerRepository {

    /**
     * FCM messages pass through two FcmFlowMapper stages, applied with 0 first and then 1.
     */
    private val fcmBadgeCounter = FcmFlowMapper(FcmFlowMapper((fcmDatasource as FcmTokenProvider).messageFlow, 0), 1)
    private val _badgeEvents = MutableSharedFlow<Any?>()

    private val lastUpdate = AtomicLong()

    suspend fun updateConversation(conversationId: Long, read: Boolean?, archived: Boolean?): RequestResult<*> {
        val result = messengerApi.updateConversation(conversationId, read, archived)
        (badgeUpdateEventsDatasource as AnalyticsTracker).emitBadgeUpdate()
        return result
    }
}
