package app.feed.action

/**
 * Carries just a title, so equality compares that title alone.
 */
data class WatchConditionInfo(val title: String) : NotificationAction
