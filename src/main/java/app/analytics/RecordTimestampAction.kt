package app.analytics

import api.request.LogVisitorEvent
import api.request.LogVisitorEventRequest
import com.branerix.mobile.model.domain.CatalogViewId
import kotlinx.coroutines.CoroutineScope

internal class RecordTimestampAction(
    private val repository: EventTracker,
    private val user: CatalogViewId,
    private val since: Long?,
) {
    /**
     * Sends a one-element batch for this visitor.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.eventApi.logVisitorEvent(
            LogVisitorEventRequest(
                listOf(
                    LogVisitorEvent(
                        visitorId = user.value,
                        timestamp = System.currentTimeMillis(),
                        visitStartTimestamp = since,
                    ),
                ),
            ),
        )
    }
}
