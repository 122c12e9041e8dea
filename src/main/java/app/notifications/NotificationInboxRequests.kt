package app.notifications

import androidx.lifecycle.lifecycleScope
import app.analytics.ItemLoadContinuation
import app.analytics.NotificationBadgeStore
import com.branerix.mobile.model.api.response.NotificationInboxItemsResponse
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.launch

/**
 * The notifications of the inbox, newest as the server orders them.
 */
suspend fun NotificationBadgeStore.fetchNotifications(): RequestResult<NotificationInboxItemsResponse> =
    notificationInboxApi.getNotificationInboxItems()

/**
 * Marks one notification as read on the server; when that succeeds the badges update. The request
 * runs in the store's lifecycle scope, so it is not cancelled when the inbox screen closes.
 */
fun NotificationBadgeStore.markSingleNotificationAsSeen(id: Int) {
    lifecycleScope.lifecycleScope.launch {
        ItemLoadContinuation(this@markSingleNotificationAsSeen, id)()
    }
}
