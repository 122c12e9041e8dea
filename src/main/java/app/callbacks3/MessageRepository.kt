package app.callbacks3

/**
 * The push token and the comma-joined channel ids that the server last confirmed, so that a sync
 * is sent only when either changed.
 */
interface MessageRepository {
    var lastSyncedToken: String

    var lastSyncedChannels: String
}
