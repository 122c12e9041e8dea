package app.analytics

import kotlinx.coroutines.CoroutineScope

class ConsentRefreshJob(
    private val service: ChannelSyncViewModel
) {
    /**
     * Suspends while tokenRequests is collected. Each item is handed to SaveTokenContinuation.
     */
    suspend operator fun CoroutineScope.invoke() {
        service.fcmDatasource.tokenRequests.collect(
            SaveTokenContinuation(service)
        )
    }
}
