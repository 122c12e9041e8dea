package app.feed.action

/**
 * Tap on the notice that the watch is reserved.
 */
data object ReservedNotificationClick : ReportableAction
