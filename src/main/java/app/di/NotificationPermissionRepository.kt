package app.di

/**
 * Counts the requests for the notification permission and decides when to ask again.
 */
interface NotificationPermissionRepository {
    fun incrementRequestCount()

    fun recordAndCheckRequest(): Boolean

    val areNotificationsEnabled: Boolean

    val shouldShowInform: Boolean

    val shouldAskForPermission: Boolean

    fun isChannelEnabled(channelId: String): Boolean

    fun infoLayerShown()
}
