/*
 * Tracks an opened push notification for sourceId and, only on success, hands the response to
 * ActionDispatcher with the store and 1.
 */
package app.analytics

import api.request.NotificationInboxItemTrackRequest

class NotificationInboxRefresh(
    private val repository: NotificationBadgeStore,
    private val sourceId: String,
) {
    suspend fun refresh() {
        repository.notificationInboxApi.trackOpenPushNotification(NotificationInboxItemTrackRequest(sourceId)).onSuccess { ActionDispatcher(repository, 1).invoke(it) }
    }
}
