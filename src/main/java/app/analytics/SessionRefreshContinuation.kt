package app.analytics

import app.session.AnalyticsTracker

class SessionRefreshContinuation(private val repository: NotificationBadgeStore) {
    suspend operator fun invoke() {
        // The badge update runs whatever the reset returns; the cast throws for any other datasource
        // type.
        repository.notificationInboxApi.resetNotificationCount()
        (repository.badgeUpdateEventsDatasource as AnalyticsTracker).emitBadgeUpdate()
    }
}
