/*
 * Action carrying a condition title that serves as both a reportable and a notification action.
 */
package app.feed.action

data class WatchConditionInfo(
    val title: String,
) : ReportableAction, NotificationAction
