package app.notifications

/**
 * What the notification inbox shows: loading, the fetched notifications, or an error.
 */
interface NotificationState
