/*
 * Sends a status update for one inbox item through the repository's inbox API and passes a
 * successful response to ActionDispatcher with argument 0.
 */
package app.analytics

import api.request.NotificationInboxItemUpdateRequest

class ItemLoadContinuation(private val repository: NotificationBadgeStore, private val itemId: Int) {
    /**
     * ActionDispatcher runs only when the status update succeeds.
     */
    suspend operator fun invoke() {
        repository.notificationInboxApi.updateItemStatus(NotificationInboxItemUpdateRequest(itemId)).onSuccess { ActionDispatcher(repository, 0).invoke(it) }
    }
}
