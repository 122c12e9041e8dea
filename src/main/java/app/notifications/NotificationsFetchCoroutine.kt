/*
 * Fetches notifications through the badge store's inbox API; the root scope must be a
 * NotificationBadgeStore.
 */
package app.notifications

import app.analytics.NotificationBadgeStore
import app.di.RootScope

suspend fun notificationsFetchCoroutine(receiver: RootScope): Any? {
    return (receiver as NotificationBadgeStore).notificationInboxApi.fetchNotifications()
}
