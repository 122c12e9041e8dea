/*
 * Logs one visitor event for the stored page id, stamped with the current time, through the
 * tracker's event API.
 */
package app.analytics

import api.request.LogVisitorEvent
import api.request.LogVisitorEventRequest
import com.branerix.mobile.model.domain.CatalogViewId
import kotlinx.coroutines.CoroutineScope

internal class RecordTimestampAction(
    private val repository: EventTracker,
    private val user: CatalogViewId,
    private val since: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.eventApi.logVisitorEvent(
            LogVisitorEventRequest(
                listOf(
                    LogVisitorEvent(
                        pageId = user.value,
                        timestamp = System.currentTimeMillis(),
                        watchId = since,
                    ),
                ),
            ),
        )
    }
}
