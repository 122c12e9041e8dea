/*
 * Sends all pending visitor events in one log request and, only on success, tells the tracker
 * which events were logged.
 */
package app.analytics

import api.request.LogVisitorEventRequest
import app.data.BookmarkSettings
import kotlinx.coroutines.CoroutineScope

internal class NotifyPendingItemsAction(
    private val viewModel: EventTracker,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws if the datasource is not a BookmarkSettings.
        val items = (viewModel.logVisitorDatasource as BookmarkSettings).pendingEvents
        // An empty list makes no network call.
        if (items.isEmpty()) return

        viewModel.eventApi.logVisitorEvent(LogVisitorEventRequest(items))
            .onSuccess { viewModel.onEventsLogged(items) }
    }
}
