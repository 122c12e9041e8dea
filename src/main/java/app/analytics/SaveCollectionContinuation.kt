/*
 * Sends a collection query via loadCollection inside runInScope with a ConstantDelayRetry, then
 * emits a SendMessageResult pairing itemId and timestamp with that outcome on badgeEvents.
 */
package app.analytics

import app.flow.ConstantDelayRetry
import app.retry.runInScope
import com.branerix.mobile.model.state.SendMessageResult

suspend fun MessengerBadgeViewModel.saveCollection(itemId: Long, query: String, timestamp: Long) {
    val result = runInScope(messengerApi, ConstantDelayRetry()) {
        loadCollection(itemId, query)
    }
    badgeEvents.emit(SendMessageResult(itemId, timestamp, result))
}
