/*
 * Collects token requests from the FCM datasource and saves each emitted token through a new
 * SaveTokenContinuation.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope

class ConsentRefreshJob(
    private val service: NotificationSettingsSync
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.fcmDatasource.tokenRequests.collect { token ->
            SaveTokenContinuation(service)(token)
        }
    }
}
