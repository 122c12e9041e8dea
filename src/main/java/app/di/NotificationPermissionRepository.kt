package app.di

/**
 * Counts the requests for the notification permission and decides when to ask again.
 */
interface NotificationPermissionRepository {
    fun incrementRequestCount()

    fun recordAndCheckRequest(): Boolean
}
